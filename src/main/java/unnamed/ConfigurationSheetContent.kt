/*
 * Draws the join options sheet: a bold title, a description and a full-width button in one column.
 * A press finds the ConfigurationBottomSheetFragment that hosts this composition's view and runs a
 * LaunchBusinessCardTask for it.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.findFragment
import com.naver.whaleclass.R

/**
 * The join options sheet: a business card scanned for the new domain (LaunchBusinessCardTask on
 * the sheet that shows it).
 */
@Composable
fun ConfigurationSheetContent() {
    // The view is captured during composition because the click lambda runs later and needs it to
    // reach the hosting fragment.
    val view = LocalView.current
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 24.dp)) {
        Text(text = stringResource(R.string.join_options_title), fontSize = 18.sp, fontWeight = FontWeight.Bold)
        Spacer(modifier = Modifier.height(8.dp))
        Text(text = stringResource(R.string.join_options_desc), fontSize = 14.sp)
        Spacer(modifier = Modifier.height(20.dp))
        // findFragment fails if no fragment hosts this view, and the cast fails if the host is a
        // different fragment type, so the sheet must be shown by ConfigurationBottomSheetFragment.
        Button(
            modifier = Modifier.fillMaxWidth(),
            onClick = { LaunchBusinessCardTask(view.findFragment<ConfigurationBottomSheetFragment>()).run() },
        ) {
            Text(text = stringResource(R.string.join_options_scan_business_card))
        }
    }
}
