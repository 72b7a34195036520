/*
 * Composable lambda that yields a text classification's label as a String inside a replaceable
 * group, so the composer's group structure stays balanced; the changed argument is ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

import android.view.textclassifier.TextClassification;

public final class TextClassificationLabel implements Function2 {
    public final TextClassification classification;

    public TextClassificationLabel(TextClassification textClassification) {
        this.classification = textClassification;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        composer.startReplaceableGroup(950061013);
        // String.valueOf turns a null label into the text "null" rather than returning null.
        String valueOf = String.valueOf(this.classification.getLabel());
        composer.endReplaceableGroup();
        return valueOf;
    }
}
