/*
 * Draws a full-width row 48 dp tall with 16 dp of side padding. SpaceBetween pushes the arrows to
 * the ends and leaves the date text between them. The composable holds no state: the caller passes
 * in every flag and gets the clicks back through the three callbacks.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.naver.whaleclass.R

/**
 * The month header of the day picker: a previous arrow, the date text (click to pick a year and
 * month) and a next arrow. A disabled arrow is dimmed and takes no clicks.
 */
@Composable
fun CalendarHeaderNavigationBar(
    dateText: String,
    previousEnabled: Boolean,
    nextEnabled: Boolean,
    todayHighlighted: Boolean,
    arrowsVisible: Boolean,
    dateTextSize: Int,
    dateTextFontWeight: FontWeight,
    onPreviousClick: () -> Unit,
    onNextClick: () -> Unit,
    onDateClick: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth().height(48.dp).padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With the arrows hidden, the date text is the only child, and SpaceBetween then places it
        // at the start of the row.
        if (arrowsVisible) {
            // A disabled arrow is drawn at 40% alpha, and clickable(enabled = false) ignores taps
            // but keeps the spoken click label.
            Text(
                text = "<",
                modifier = Modifier.alpha(if (previousEnabled) 1f else 0.4f)
                    .clickable(enabled = previousEnabled, onClickLabel = stringResource(R.string.cal_picker_previous)) { onPreviousClick() },
            )
        }
        // The date text can always be clicked. todayHighlighted only switches its colour to blue,
        // and dateTextSize is read as sp, so 16 becomes 16.sp.
        Text(
            text = dateText,
            fontSize = dateTextSize.sp,
            fontWeight = dateTextFontWeight,
            color = colorResource(if (todayHighlighted) R.color.icon_blue else R.color.text_primary),
            modifier = Modifier.clickable { onDateClick() },
        )
        // Mirrors the previous arrow, using nextEnabled and the next label.
        if (arrowsVisible) {
            Text(
                text = ">",
                modifier = Modifier.alpha(if (nextEnabled) 1f else 0.4f)
                    .clickable(enabled = nextEnabled, onClickLabel = stringResource(R.string.cal_picker_next)) { onNextClick() },
            )
        }
    }
}
