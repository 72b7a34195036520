/*
 * Sends the selected part of a text to one chosen activity through the platform's PROCESS_TEXT
 * intent. The selection comes from a packed range, the intent names the resolved activity's
 * package and class, and a flag tells the receiver whether the text is read-only. The activity is
 * then started from the given context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

public final class ProcessTextAction implements FiveArgCallback {
    @Override
    public final Object invoke(Object contextArg, Object resolveArg, Object readOnlyArg, Object textArg, Object rangeArg) {
        Context context = (Context) contextArg;
        ResolveInfo resolveInfo = (ResolveInfo) resolveArg;
        boolean readOnly = (Boolean) readOnlyArg;
        CharSequence text = (CharSequence) textArg;
        long range = ((TextRange) rangeArg).packedValue;
        // The packed range is split into start and end. Because subSequence excludes the end
        // index, a range of 2 to 5 over "abcdefg" yields "cde".
        String selected = text.subSequence(TextRange.start(range), TextRange.end(range)).toString();
        Intent intent = (new Intent()).setAction("android.intent.action.PROCESS_TEXT").setType("text/plain").putExtra("android.intent.extra.PROCESS_TEXT_READONLY", readOnly);
        ActivityInfo activityInfo = resolveInfo.activityInfo;
        intent = intent.setClassName(activityInfo.packageName, activityInfo.name);
        intent.putExtra("android.intent.extra.PROCESS_TEXT", selected);
        context.startActivity(intent);
        return VoidResult.INSTANCE;
    }
}
