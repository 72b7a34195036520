package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.naver.whaleclass.R

/**
 * A 48dp menu row, written from the decompiled MenuItemRow.java (which stays out of the build): an
 * optional leading icon, the label, the sublabel (tinted [labelColor], at the end of the remaining
 * width, one line) and an optional trailing arrow tinted [arrowColor]. The row is clickable only
 * with an [onClick].
 */
@Composable
fun MenuItemRow(
    label: String,
    sublabel: String? = null,
    labelColor: Color = colorResource(R.color.Gray700),
    arrow: Boolean,
    arrowColor: Color = colorResource(R.color.Gray600),
    @DrawableRes arrowResId: Int = R.drawable.ic_arrow_right,
    hasArrow: Boolean = false,
    onClick: (() -> Unit)? = null,
) {
    Row(
        Modifier.height(48.dp).clickable(enabled = onClick != null) { onClick?.invoke() }.padding(horizontal = 18.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (hasArrow) {
            Icon(painterResource(R.drawable.ic_menu_item), null, Modifier.size(20.dp), tint = colorResource(R.color.Gray350))
            Spacer(Modifier.width(4.dp))
        }
        Text(label, color = colorResource(R.color.Gray900), fontSize = 16.sp, maxLines = 1)
        Text(
            sublabel ?: "", Modifier.padding(start = 11.dp).weight(1f), color = labelColor, fontSize = 14.sp,
            textAlign = TextAlign.End, overflow = TextOverflow.Ellipsis, maxLines = 1,
        )
        if (arrow) {
            Icon(painterResource(arrowResId), "Icon", Modifier.padding(start = 8.dp).size(16.dp), tint = arrowColor)
        }
    }
}
