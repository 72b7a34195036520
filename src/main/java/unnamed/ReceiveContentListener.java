/*
 * Pastes received clip data into a text view's Editable. The first item that yields text replaces
 * the current selection, and each later one is added after a newline at the selection end. Content
 * whose source type is 2 is handed back untouched; all other content is consumed and null is
 * returned.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;

public final class ReceiveContentListener implements ContentReceiver {
    @Override
    public final ContentInfo onReceive(androidx.appcompat.widget.c view, ContentInfo contentInfo) {
        // Level 3 is Log.DEBUG, so the content is logged only when debug logging is enabled for
        // this tag.
        if (Log.isLoggable("ReceiveContent", 3)) {
            Log.d("ReceiveContent", "onReceive: " + contentInfo);
        }
        ContentInfo.Source source = contentInfo.source;
        if (source.getSourceType() == 2) {
            return contentInfo;
        }
        ClipData clip = source.getClip();
        int flags = source.getFlags();
        Editable text = (Editable) view.getText();
        Context context = view.getContext();
        boolean handled = false;
        for (int i = 0; i < clip.getItemCount(); i++) {
            ClipData.Item item = clip.getItemAt(i);
            CharSequence characters;
            // Flag bit 1 asks for plain text, so any spans are dropped by converting to String;
            // otherwise the styled text is kept.
            if ((flags & 1) != 0) {
                characters = item.coerceToText(context);
                if (characters instanceof Spanned) {
                    characters = characters.toString();
                }
            } else {
                characters = item.coerceToStyledText(context);
            }
            if (characters != null) {
                if (!handled) {
                    int selectionStart = Selection.getSelectionStart(text);
                    int selectionEnd = Selection.getSelectionEnd(text);
                    // Clamped to 0 because Selection returns -1 when the text has no selection;
                    // for example, (-1, -1) inserts at index 0.
                    int min = Math.max(0, Math.min(selectionStart, selectionEnd));
                    int max = Math.max(0, Math.max(selectionStart, selectionEnd));
                    // The selection is collapsed to the end of the range before replacing, and
                    // later items are inserted at the selection end.
                    Selection.setSelection(text, max);
                    text.replace(min, max, characters);
                    handled = true;
                } else {
                    text.insert(Selection.getSelectionEnd(text), "\n");
                    text.insert(Selection.getSelectionEnd(text), characters);
                }
            }
        }
        // Null is returned even when no item yielded any text.
        return null;
    }
}
