/*
 * Applies a batch of edit commands to the editing buffer and publishes the result as a new
 * Request, which also replaces the stored state. Commands run in list order against the same
 * buffer. If one throws, a RuntimeException reports the buffer's length, composition and
 * selection, and lists every command, with the failing one given to CommandDescriber.
 */
package unnamed;

import java.util.List;

public final class EditCommandProcessor {
    public Request state;
    public EditingBuffer buffer;

    public final Request applyEditCommands(List<? extends EditCommand> editCommands) {
        TextRange keptSelection = null;
        EditCommand current = null;
        try {
            int size = editCommands.size();
            current = null;
            // current tracks the command being applied so the error report can single it out.
            // Commands that ran before the failure have already changed the buffer and are not
            // undone.
            for (int i = 0; i < size; i++) {
                current = editCommands.get(i);
                current.applyTo(this.buffer);
            }
        } catch (Exception e) {
            StringBuilder builder = new StringBuilder();
            int bufferLength = this.buffer.text.length();
            TextRange composition = this.buffer.composition();
            EditingBuffer failedBuffer = this.buffer;
            String selection = TextRange.describe(Navigation.packRange(failedBuffer.selectionStart, failedBuffer.selectionEnd));
            builder.append("Error while applying EditCommand batch to buffer (length=" + bufferLength + ", composition=" + composition + ", selection=" + selection + "):");
            builder.append('\n');
            LazyListItemLookup.joinTo(editCommands, builder, "\n", null, null, new CommandDescriber(current, this), 60);
            String message = builder.toString();
            throw new RuntimeException(message, e);
        }

        String text = this.buffer.text.toString();
        LinkedText annotated = new LinkedText(text);
        long selection = Navigation.packRange(this.buffer.selectionStart, this.buffer.selectionEnd);
        TextRange newSelection = new TextRange(selection);
        // If the previous selection was not reversed, the buffer's selection is used as packed.
        // Otherwise it is repacked with max first and min second, so a buffer selection of 2..5
        // under a reversed state becomes 5..2.
        if (!TextRange.isReversed(this.state.selection)) {
            keptSelection = newSelection;
        }
        long finalSelection = keptSelection != null ? keptSelection.packedValue : Navigation.packRange(TextRange.max(selection), TextRange.min(selection));
        TextRange composition = this.buffer.composition();
        return this.state = new Request(annotated, finalSelection, composition);
    }
}
