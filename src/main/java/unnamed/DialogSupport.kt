package unnamed

import android.graphics.Typeface
import android.os.Bundle
import android.widget.TextView

/** Sets the platform's default font family, keeping the view's bold/italic style. */
fun TextView.platformTypefaceApply() {
    typeface = Typeface.create(Typeface.DEFAULT, typeface?.style ?: Typeface.NORMAL)
}

/** The arguments of a fragment that is always created with them. */
fun Bundle?.requireBundle(): Bundle = checkNotNull(this) { "Fragment has no arguments." }
