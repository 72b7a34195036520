/*
 * Composable decoration that shows the placeholder in Gray700 when the state's text is empty, then
 * always composes the content.
 */
package unnamed;

import com.naver.whaleclass.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelComposable implements nn2 {
    public final DomainState2 state;
    public final String placeholder;

    public LabelComposable(DomainState2 moreRS, String str) {
        this.state = moreRS;
        this.placeholder = str;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        Function2 content = (Function2) obj;
        zy0 composer = (zy0) obj2;
        int intValue = (Integer) obj3;
        // If the caller left the content slot empty, j fills it: 4 when changed, 2 when not.
        if ((intValue & 6) == 0) {
            intValue |= composer.j(content) ? 4 : 2;
        }
        // The body is skipped only when masked bits 19 read 18 and z allows it.
        if (!composer.z(intValue & 1, (intValue & 19) != 18)) {
            composer.t();
        } else {
            if (this.state.text.length() == 0) {
                // Each branch opens a group under its own key, so A() closes whichever group was
                // opened.
                composer.I(928594318);
                long a2 = eq0.a(composer, R.color.Gray700);
                long d = u2.d(15);
                gn7.b(this.placeholder, null, a2, d, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
            } else {
                composer.I(916096296);
            }
            composer.A();
            content.invoke(composer, intValue & 14);
        }
        return Unit.INSTANCE;
    }
}
