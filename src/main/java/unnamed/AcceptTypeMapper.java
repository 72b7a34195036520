package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/** An accept type without the blanks around it. */
public final class AcceptTypeMapper implements Function1<String, String> {
    public static final AcceptTypeMapper INSTANCE = new AcceptTypeMapper();

    @Override
    public String invoke(String value) {
        return StringsKt.trim((CharSequence) value).toString();
    }
}
