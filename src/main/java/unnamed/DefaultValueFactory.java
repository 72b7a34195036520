/*
 * Zero-argument factory whose kind picks the product. Kind 0 yields a fresh MutableFloat set to 0,
 * and any other kind yields a list serializer over OcrBase elements.
 */
package unnamed;

public final class DefaultValueFactory implements Func0 {
   public final int kind;

   public DefaultValueFactory(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            return new MutableFloat(0.0F);
         default:
            {
               ListOwner.Companion companion = ListOwner.Companion;
               return new ListSerializer<>(OcrBase.Serializer.INSTANCE);
            }
      }
   }
}
