/*
 * Builds the settings screen in Compose. SettingsContent stacks a toolbar over the profile,
 * notification and app-info sections, and each section reads its state from the SettingsViewModel
 * found through the view tree's ViewModelStoreOwner. Profile values, the push status and the
 * profile image are view-model state, so changes there recompose the rows that read them. A tap on
 * an item runs an ActionRunner with that item's tag, while the toolbar's back and close handlers
 * come from the caller.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import com.bumptech.glide.Glide
import com.naver.whaleclass.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The settings screen, written from the compiled composables of SettingsComposables.java (which
// stays out of the build): the same layout, texts, colours, sizes and handlers.

/** The settings view model of the current ViewModelStoreOwner (the hosting fragment). */
@Composable
private fun settingsViewModel(): SettingsViewModel {
    // Looks the owner up from the composition's view tree; if none is attached, checkNotNull
    // throws IllegalStateException with this message.
    val owner = checkNotNull(LocalView.current.findViewTreeViewModelStoreOwner()) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    // Remembered per owner so recompositions skip the lookup. ViewModelProvider returns the same
    // instance for the same owner, so all sections share one view model.
    return remember(owner) { ViewModelProvider(owner)[SettingsViewModel::class.java] }
}

/** Every text size of the screen: a dimension taken as sp. */
@Composable
private fun scaledTextSize(size: Dp): TextUnit = with(LocalDensity.current) { size.toSp() }

/**
 * Full-size column: toolbar, then a padded inner column with the profile, notification and
 * app-info sections separated by spacers.
 */
@Composable
fun SettingsContent(onBack: () -> Unit, onClose: () -> Unit) {
    // Used for the side padding; the first spacer reads the same dimension again for its height.
    val settingStandardMargin = dimensionResource(R.dimen.setting_standard_margin)
    Column(
        Modifier
            .fillMaxSize()
            .background(Color.White, RectangleShape)
            // Taps on empty space stay on this screen, so the page under it gets none.
            .clickable(remember { MutableInteractionSource() }, null) {}
    ) {
        // The toolbar sits outside the padded column, so it spans the full width.
        SettingsToolbar(stringResource(R.string.setting), painterResource(R.drawable.ic_left), onBack, onClose)
        // weight(1f) gives this column all the height left under the toolbar, and
        // navigationBarsPadding keeps its bottom clear of the navigation bar.
        Column(
            Modifier
                .padding(start = settingStandardMargin, end = settingStandardMargin)
                .weight(1f)
                .navigationBarsPadding()
        ) {
            Spacer(Modifier.height(dimensionResource(R.dimen.setting_standard_margin)))
            ProfileSection()
            Spacer(Modifier.height(dimensionResource(R.dimen.setting_second_area_top_margin)))
            NotificationSection()
            Spacer(Modifier.height(dimensionResource(R.dimen.setting_second_area_top_margin)))
            AppInfoSection()
        }
    }
}

/** Toolbar row of fixed height: back button box, title, close button box. */
@Composable
fun SettingsToolbar(toolbarTitle: String, painter: Painter, onBack: () -> Unit, onClose: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().height(dimensionResource(R.dimen.toolbar_height)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Padding comes before clickable, so the tap area is the icon only, not its padding.
        Box(
            Modifier
                .padding(dimensionResource(R.dimen.toolbar_left_btn_padding))
                .clickable(onClick = onBack)
        ) {
            Image(painter, null, Modifier.size(dimensionResource(R.dimen.toolbar_left_btn_size)))
        }
        Text(
            toolbarTitle,
            Modifier.weight(1f),
            color = colorResource(R.color.toolbar_text_color),
            fontSize = scaledTextSize(dimensionResource(R.dimen.toolbar_text_size)),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // The close button is laid out and clickable, but drawn fully transparent.
        Box(
            Modifier
                .padding(dimensionResource(R.dimen.toolbar_left_btn_padding))
                .alpha(0f)
                .clickable(onClick = onClose)
        ) {
            // This icon has the same padding and size as the back icon, so the two boxes are
            // equally wide and the centred title sits mid-row.
            Image(painterResource(R.drawable.ic_close), null, Modifier.size(dimensionResource(R.dimen.toolbar_left_btn_size)))
        }
    }
}

/**
 * Shows the profile card: image, user name, email, role text and a trailing arrow. A tap on the
 * card loads the profile again.
 */
@Composable
fun ProfileSection(repository: SettingsViewModel = settingsViewModel()) {
    // background is applied before padding, so the grey card includes the padding. clickable comes
    // after it, so taps on the padded border are not handled.
    Row(
        Modifier
            .fillMaxWidth()
            .background(Color(0xFFF5F7F7), RoundedCornerShape(8.dp))
            .padding(dimensionResource(R.dimen.setting_standard_margin))
            .wrapContentHeight()
            .clickable { repository.loadProfile() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The image is keyed on profileImage, so a new value starts a new load.
        ProfileImage(
            repository.profileImage.value,
            Modifier
                .size(dimensionResource(R.dimen.setting_profile_image_size))
                .clip(CircleShape)
                .border(dimensionResource(R.dimen.setting_profile_image_stroke_size), Color(0xFFDFDFDF), CircleShape)
        )
        // weight(1f) gives the texts the width left between the image and the arrow.
        Column(Modifier.weight(1f).padding(start = dimensionResource(R.dimen.setting_image_text_margin))) {
            val nameSize = scaledTextSize(dimensionResource(R.dimen.setting_user_name_text_size))
            val nameColor = colorResource(R.color.toolbar_text_color)
            Row {
                Text(repository.nickname.value, color = nameColor, fontSize = nameSize)
                // The email reuses the user-name colour and size; only its leading margin differs.
                Text(
                    repository.email.value,
                    Modifier.padding(start = dimensionResource(R.dimen.setting_name_text_margin)),
                    color = nameColor,
                    fontSize = nameSize
                )
            }
            // The role line takes the section-label colour and size rather than the name's.
            Text(
                repository.role.value,
                Modifier.padding(top = dimensionResource(R.dimen.setting_name_text_margin)),
                color = colorResource(R.color.setting_push_off_color),
                fontSize = scaledTextSize(dimensionResource(R.dimen.setting_section_text_size))
            )
        }
        Image(painterResource(R.drawable.ic_setting_arrow), null, Modifier.size(dimensionResource(R.dimen.setting_item_right_image_size)))
    }
}

/** The profile photo, loaded with the headers (the page cookie) of its URL. */
@Composable
private fun ProfileImage(url: ns2?, modifier: Modifier) {
    // The application context ties the Glide request to the application's lifecycle rather than to
    // an activity's.
    val context = LocalContext.current.applicationContext
    // Starts at null, so nothing is drawn until a bitmap arrives, and restarts whenever url
    // changes.
    val bitmap by produceState<ImageBitmap?>(null, url) {
        value = url?.let {
            // submit().get() blocks until Glide is done, so it runs on the IO dispatcher; any
            // failure becomes null and the box stays empty.
            withContext(Dispatchers.IO) {
                runCatching { Glide.with(context).asBitmap().load(it).submit().get().asImageBitmap() }.getOrNull()
            }
        }
    }
    Box(modifier) {
        // Crop fills the caller's circular clip without distortion, trimming the overflow.
        bitmap?.let { Image(it, null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop) }
    }
}

/**
 * Three test rows with the push-notice icon; isWithIcon is false, so each shows its arrow instead
 * of the status text.
 */
@Composable
fun DeveloperSection() {
    Column {
        SettingItem(stringResource(R.string.message_test), painterResource(R.drawable.ic_push_notice), false, null, "messageTest")
        SettingItem(stringResource(R.string.http_error_page_test), painterResource(R.drawable.ic_push_notice), false, null, "errorPageTest")
        SettingItem(stringResource(R.string.http_error_page_test), painterResource(R.drawable.ic_push_notice), false, null, "devFragment")
    }
}

/** Section title, then five items. Each tag string is handed to that item's handler. */
@Composable
fun AppInfoSection() {
    Column {
        Text(
            stringResource(R.string.settings_section_appInfo),
            color = colorResource(R.color.setting_push_off_color),
            fontSize = scaledTextSize(dimensionResource(R.dimen.setting_section_text_size))
        )
        // Where these tags come back to SettingFragment's open(), only legalNoticeFragment and
        // versionInfoFragment have their own branches. Help, terms and privacy fall to the
        // web-view page.
        SettingItem(stringResource(R.string.settings_help), painterResource(R.drawable.ic_help), false, null, "helpFragment")
        SettingItem(stringResource(R.string.settings_terms), painterResource(R.drawable.ic_terms_of_use), false, null, "termsOfUseFragment")
        SettingItem(stringResource(R.string.settings_privacy), painterResource(R.drawable.ic_privacy_policy), false, null, "privacyPolicyFragment")
        SettingItem(stringResource(R.string.settings_license), painterResource(R.drawable.ic_legal_notice), false, null, "legalNoticeFragment")
        SettingItem(stringResource(R.string.settings_version), painterResource(R.drawable.ic_version_info), false, null, "versionInfoFragment")
    }
}

/**
 * Its single row passes isWithIcon true, so it shows the push status and hides the arrow. Its
 * enablePush tag is the branch in SettingFragment's open() that opens the system notification
 * settings.
 */
@Composable
fun NotificationSection() {
    Column {
        Text(
            stringResource(R.string.settings_section_notification),
            color = colorResource(R.color.setting_push_off_color),
            fontSize = scaledTextSize(dimensionResource(R.dimen.setting_section_text_size))
        )
        SettingItem(stringResource(R.string.settings_notification), painterResource(R.drawable.ic_push_notice), true, null, "enablePush")
    }
}

/**
 * Row of left icon, title, push-status text, then subtitle and arrow. isWithIcon shows the status
 * text and hides the arrow, or the reverse. A tap posts the item's tag (ActionRunner kind 1).
 */
@Composable
fun SettingItem(
    title: String,
    painter: Painter,
    isWithIcon: Boolean,
    subTitle: String?,
    fragmentTag: String,
    settingsViewModel: SettingsViewModel = settingsViewModel()
) {
    // Computed once and shared by the title, status and subtitle texts.
    val itemTextSize = scaledTextSize(dimensionResource(R.dimen.setting_item_text_size))
    // The whole fixed-height row is the tap target. Each tap builds a new ActionRunner with kind
    // 1, the view model and the tag, and runs it at once.
    Row(
        Modifier
            .height(dimensionResource(R.dimen.setting_item_height))
            .fillMaxWidth()
            .clickable { ActionRunner(1, settingsViewModel, fragmentTag).invoke() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(painter, null, Modifier.size(dimensionResource(R.dimen.setting_item_left_image_size)))
        Text(
            title,
            Modifier.padding(start = dimensionResource(R.dimen.setting_image_text_margin)).weight(1f),
            color = colorResource(R.color.toolbar_text_color),
            fontSize = itemTextSize
        )
        // The status text and the subtitle-and-arrow row overlap in one end-aligned box. Each
        // hidden element is drawn at alpha 0 and still takes its space.
        Box(Modifier.wrapContentSize(), contentAlignment = Alignment.CenterEnd) {
            // pushStatus is a pair of text and ARGB int colour. Every row reads it, even the rows
            // that draw it invisibly.
            val (statusText, statusColor) = settingsViewModel.pushStatus.value
            Text(statusText, Modifier.alpha(if (isWithIcon) 1f else 0f), color = Color(statusColor), fontSize = itemTextSize)
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.End) {
                // The default subtitle is empty.
                Text(
                    subTitle ?: "",
                    Modifier.padding(end = 8.dp),
                    color = colorResource(R.color.toolbar_text_color),
                    fontSize = itemTextSize
                )
                // The arrow's alpha is the reverse of the status text's, so exactly one of the two
                // shows.
                Image(
                    painterResource(R.drawable.ic_setting_arrow),
                    null,
                    Modifier.size(dimensionResource(R.dimen.setting_item_right_image_size)).alpha(if (isWithIcon) 0f else 1f)
                )
            }
        }
    }
}
