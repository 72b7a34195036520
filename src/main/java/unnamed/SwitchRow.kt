package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.naver.whaleclass.R

/**
 * A 48dp row with a label and a toggle icon, written from the decompiled SwitchRow.java (which stays
 * out of the build): a tap hands the other state to [onCheckedChange]; the icon and its description
 * follow [checked].
 */
@Composable
fun SwitchRowContent(text: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(
        Modifier.fillMaxWidth().height(48.dp).clickable { onCheckedChange(!checked) }.padding(horizontal = 18.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text, Modifier.weight(1f), color = colorResource(R.color.Gray900), fontSize = 16.sp)
        Image(
            painterResource(if (checked) R.drawable.ic_toggle_on else R.drawable.ic_toggle_off),
            if (checked) "Toggle On" else "Toggle Off",
            Modifier.size(40.dp, 25.dp),
        )
    }
}
