/*
 * Static helpers: observing an Observable through an EnabledCallback wrapper, finding or wrapping
 * annotations, and choosing a modifier chain from two flags and the Android version. HELPER is
 * created once and reused by each modifierFor call that needs a ModifierNode.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.ArrayList;

public final class Utils {

  public static final Object TOKEN = new Object();

  public static final Helper HELPER = new Helper();

  public static void observe(Observable sd, LifecycleOwner lifecycleOwner, final Function1 onEventUnhandledContent) {

    EnabledCallback disabledStateObserver = new EnabledCallback(onEventUnhandledContent);

    sd.observe(lifecycleOwner, disabledStateObserver);

  }

  /**
   * Returns a wrapper for the first annotation, in array order, whose type's key equals ti;
   * returns null for an empty array or no match.
   */
  public static final AnnotationWrapper findAnnotation(Annotation[] annotationArr, Key ti) {
    int length = annotationArr.length;
    Annotation annotation = null;
    int i = 0;
    while (true) {
      if (i >= length) {
        break;
      }
      Annotation annotation2 = annotationArr[i];
      if (AnnotationKeys.of(AppContext.toJavaClass(AppContext.javaClass(annotation2))).key().equals(ti)) {
        annotation = annotation2;
        break;
      }
      i++;
    }

    if (annotation == null) {
        return null;
    } else {
        return new AnnotationWrapper(annotation);
    }
  }

  /**
   * Keeps array order; an empty array gives an empty list.
   */
  public static final ArrayList wrapAnnotations(Annotation[] annotationArr) {
    ArrayList arrayList = new ArrayList(annotationArr.length);
    for (Annotation annotation : annotationArr) {
      arrayList.add(new AnnotationWrapper(annotation));
    }
    return arrayList;
  }

  /**
   * Returns Modifier2.Companion.INSTANCE unchanged unless z is true and
   * SdkVersions.IS_ANDROID_14_OR_NEWER holds. In that case z2 swaps the base for a ModifierNode
   * over HELPER, and a CallbackElement2 for c is appended.
   */
  public static final Modifier2 modifierFor(boolean z, boolean z2, Callback2 c) {

      Modifier2 k = Modifier2.Companion.INSTANCE;

      if (z && SdkVersions.IS_ANDROID_14_OR_NEWER) {
          if (z2) {
              k = new ModifierNode(HELPER);
          }

          return k.then(new CallbackElement2(c));
      } else {
          return k;
      }
  }

}
