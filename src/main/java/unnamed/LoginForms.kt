/*
 * Builds the step-1 login screen in Compose from small composables that LoginForm stacks in one
 * scrolling column. The state objects and LoginViewConfiguration decide which parts show. Every
 * user action goes up through a callback, so the form keeps no state of its own beyond the scroll
 * state and the tabs' interaction sources. The configuration's isPPP flag switches between two
 * layouts. One has tabs with an institution dropdown or an ID field. The other has the plain ID
 * field with find-ID, integrated-ID, terms and join parts. The JvmName lets Java reach these
 * functions on LoginFormsCompose.
 */
@file:JvmName("LoginFormsCompose")

package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belmevik.workslogin.config.LoginViewConfiguration
import com.naver.whaleclass.R

// The step-1 form of the login screens, written from the decompiled LoginForms.java (which stays
// out of the build): the same parts, texts, colours and sizes.

/** The close icon at the top of the form. */
@Composable
fun CloseButton(onClose: () -> Unit) {
    // The row sets no arrangement, so the icon sits at its start.
    Row(Modifier.fillMaxWidth().padding(top = 10.dp)) {
        // Only the icon is clickable, not the rest of the row.
        Icon(painterResource(R.drawable.ic_24_close), "Close", Modifier.clickable(onClick = onClose))
    }
}

/** The error line under the ID field: an icon and the message, in red, while there is an error. */
@Composable
fun ErrorMessage(errorState: ErrorState) {
    // Nothing is composed when there is no error, so the button below moves up instead of leaving
    // a gap.
    if (errorState.isLoginError) {
        Row(Modifier.fillMaxWidth().padding(top = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(painterResource(R.drawable.ic_24_error), "Error", Modifier.size(16.dp), tint = colorResource(R.color.Rose850))
            // The test tag lets UI tests find the message.
            Text(errorState.errorMessage, Modifier.padding(start = 6.dp).testTag("login_error"),
                color = colorResource(R.color.Rose850), fontSize = 14.sp)
        }
    }
}

/** The "find ID" link, a divider and the introduction link. */
@Composable
fun LoginOptions(configuration: LoginViewConfiguration, onFindId: () -> Unit, onIntroduce: () -> Unit, modifier: Modifier = Modifier) {
    // The caller's modifier comes first, so its top padding sits outside the full-width centred
    // row.
    Row(modifier.fillMaxWidth(), horizontalArrangement = androidx.compose.foundation.layout.Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically) {
        if (configuration.showFindId) {
            Text(stringResource(R.string.login_step1_find_id), Modifier.clickable(onClick = onFindId),
                color = colorResource(R.color.Gray800), fontSize = 14.sp)
        }
        // The divider needs both links as well as its own flag. For example, showFindId true and
        // showIntroduceButton false shows only the find-ID text with no divider.
        if (configuration.showEtcDivider && configuration.showFindId && configuration.showIntroduceButton) {
            // A width of 33dp minus 16dp of padding on each side leaves 1dp, the width of the
            // visible line drawn by the Spacer.
            Box(Modifier.width(33.dp).padding(horizontal = 16.dp)) {
                Spacer(Modifier.width(1.dp).height(10.dp).background(colorResource(R.color.Gray400)))
            }
        }
        if (configuration.showIntroduceButton) {
            // A configured title resource replaces the default introduction text. A null
            // introduceConfig or title falls back to the default.
            val title = configuration.introduceConfig?.title
            val text = title?.let { stringResource(it) } ?: stringResource(R.string.login_step1_introduction)
            Text(text, Modifier.clickable(onClick = onIntroduce), color = colorResource(R.color.Gray800), fontSize = 14.sp)
        }
    }
}

/** PPP: the note about signing in on several devices. */
@Composable
fun MultiDeviceNotice(onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The whole width is the click target, with the text centred in it.
    Text(stringResource(R.string.login_step1_multi_device_ppp), modifier.fillMaxWidth().clickable(onClick = onClick),
        color = colorResource(R.color.Gray700), fontSize = 14.sp, textAlign = TextAlign.Center)
}

/** The continue button, 48dp high, in the configuration's theme colour. */
@Composable
fun ContinueButton(configuration: LoginViewConfiguration, onClick: () -> Unit) {
    // Padding comes before height, so the button is 48dp itself and the 16dp sits above it, taking
    // 64dp in all.
    Button(onClick, Modifier.fillMaxWidth().padding(top = 16.dp).height(48.dp).testTag("login_continue"),
        shape = RoundedCornerShape(8.dp),
        colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(configuration.themeColor))) {
        Text(stringResource(R.string.login_step1_continue), color = colorResource(R.color.White), fontSize = 16.sp)
    }
}

/** The bordered ID field with a clear icon and, for phone numbers, the country dropdown. */
@Composable
fun IdpField(
    domainState: DomainState2,
    placeholder: String,
    onValueChange: (String) -> Unit,
    onClear: () -> Unit,
    onCountryClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val shape = RoundedCornerShape(8.dp)
    // A textColor of 0 means no colour is set, so the border falls back to Gray350. Otherwise that
    // resource colours the border.
    val borderColor = if (domainState.textColor != 0) colorResource(domainState.textColor) else colorResource(R.color.Gray350)
    // The border and background share the 8dp shape. The padding after them insets the row 16dp
    // from each side.
    Box(modifier.fillMaxWidth().height(48.dp).border(1.dp, borderColor, shape).background(colorResource(R.color.White), shape)
        .padding(horizontal = 16.dp), contentAlignment = Alignment.CenterStart) {
        Row(Modifier.fillMaxSize(), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) lets the field take the width the icon or dropdown leave. The text only
            // changes when the caller updates domainState after onValueChange.
            BasicTextField(domainState.domain, onValueChange, Modifier.weight(1f).testTag("login_id"),
                singleLine = true, textStyle = TextStyle(color = colorResource(R.color.Gray900), fontSize = 16.sp),
                decorationBox = { inner ->
                    if (domainState.domain.isEmpty()) {
                        // The placeholder shows only while the text is empty. inner() is still
                        // called so the cursor and input keep working.
                        Text(placeholder, color = colorResource(R.color.Gray700), fontSize = 15.sp)
                    }
                    inner()
                })
            // The clear icon while the text is an ID; for a phone number, the country dropdown.
            if (domainState.isMailDomain) {
                // Color.Unspecified keeps the drawable's own colours instead of the icon tint.
                Icon(painterResource(R.drawable.ic_24_cancel), "Cancel", Modifier.size(18.dp).clickable(onClick = onClear),
                    tint = Color.Unspecified)
            }
            val country = domainState.regionInfo
            // A phone domain without regionInfo shows no dropdown. The clear icon and the dropdown
            // are checked separately, so both could show.
            if (domainState.isPhoneDomain && country != null) {
                Row(Modifier.clickable(onClick = onCountryClick).padding(start = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                    // A nameRes of 0 means there is no string resource, so the raw name is shown.
                    Text(if (country.nameRes != 0) stringResource(country.nameRes) else country.name,
                        color = colorResource(R.color.Gray900), fontSize = 14.sp, maxLines = 1)
                    Icon(painterResource(R.drawable.ic_24_arr_bottom), "Dropdown", Modifier.padding(start = 8.dp).size(16.dp))
                }
            }
        }
    }
}

/** The logo (280dp wide, 60dp from the top) and, outside PPP, the info text under it. */
@Composable
fun LogoHeader(configuration: LoginViewConfiguration) {
    // A logoImage of 0 means no logo, so no Image is composed.
    if (configuration.logoImage != 0) {
        Image(painterResource(configuration.logoImage), "Logo", Modifier.padding(top = 60.dp).width(280.dp))
    }
    if (!configuration.isPPP) {
        val info = stringResource(configuration.infoText)
        // An empty info string hides the text and its 20dp of top space.
        if (info.isNotEmpty()) {
            Text(info, Modifier.padding(top = 20.dp), color = colorResource(R.color.Gray900), fontSize = 18.sp,
                textAlign = TextAlign.Center)
        }
    }
}

/** The integrated-ID button (48dp, grey border) with the "recent" badge when it was the last way in. */
@Composable
fun IntegratedIdButton(showRecentBadge: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The outer box is 56dp and the button is 48dp at its bottom, leaving 8dp above. The 24dp
    // badge at the top therefore overlaps the button's upper 16dp.
    Box(modifier.height(56.dp)) {
        val shape = RoundedCornerShape(8.dp)
        Box(Modifier.fillMaxWidth().height(48.dp).align(Alignment.BottomCenter).border(1.dp, colorResource(R.color.Gray350), shape)
            .background(colorResource(R.color.White), shape).clickable(onClick = onClick).padding(horizontal = 13.dp)) {
            // The logo sits at the start and the label at the centre of the same box. The
            // unspecified tint keeps the logo's colours.
            Icon(painterResource(R.drawable.login_form_logo), "Naver", Modifier.size(24.dp).align(Alignment.CenterStart),
                tint = Color.Unspecified)
            Text(stringResource(R.string.login_step1_integrate_naver_id), Modifier.align(Alignment.Center),
                color = colorResource(R.color.Gray900), fontSize = 14.sp)
        }
        if (showRecentBadge) {
            val badge = RoundedCornerShape(15.dp)
            // The badge is drawn after the button, so it covers the button's top border. Its white
            // background hides the border line behind it.
            Box(Modifier.align(Alignment.TopCenter).height(24.dp).background(colorResource(R.color.White), badge)
                .border(1.dp, colorResource(R.color.Green700), badge).padding(horizontal = 10.dp), contentAlignment = Alignment.Center) {
                Text(stringResource(R.string.login_step1_recent_badge), color = colorResource(R.color.Green700), fontSize = 11.sp,
                    fontWeight = FontWeight.Bold)
            }
        }
    }
}

/** PPP: the institution dropdown, showing the chosen service or the placeholder. */
@Composable
fun ServiceDropdown(loginStepState: LoginStepState, placeholder: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    val shape = RoundedCornerShape(8.dp)
    // This uses the same textColor rule as IdpField: 0 falls back to Gray350.
    val borderColor = if (loginStepState.textColor != 0) colorResource(loginStepState.textColor) else colorResource(R.color.Gray350)
    Box(modifier.fillMaxWidth().height(48.dp).border(1.dp, borderColor, shape).clickable(onClick = onClick)
        .padding(horizontal = 16.dp), contentAlignment = Alignment.CenterStart) {
        Row(Modifier.fillMaxSize(), verticalAlignment = Alignment.CenterVertically) {
            // A null service shows the placeholder. maxLines plus the end padding keeps a long
            // name clear of the arrow.
            Text(loginStepState.service?.serviceName ?: placeholder, Modifier.weight(1f).padding(end = 16.dp),
                color = colorResource(R.color.Gray900), fontSize = 14.sp, maxLines = 1)
            Icon(painterResource(R.drawable.ic_24_arr_bottom), "Dropdown", Modifier.size(16.dp))
        }
    }
}

/**
 * PPP: one tab of the institution / ID tabs, half of the row: its label, and under it a 3 dp bar
 * with rounded top corners, Blue700 under the selected tab and transparent under the other.
 */
@Composable
fun RowScope.TabItem(text: String, selected: Boolean, onClick: () -> Unit) {
    // A remembered interaction source with a null indication gives a click with no ripple.
    // remember keeps the same source across recompositions.
    Box(Modifier.weight(1f).clickable(remember { MutableInteractionSource() }, null, onClick = onClick),
        contentAlignment = Alignment.Center) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(text, Modifier.padding(vertical = 12.dp),
                color = colorResource(if (selected) R.color.Blue700 else R.color.Gray700), fontSize = 14.sp,
                fontWeight = if (selected) FontWeight.Bold else FontWeight.Medium)
            // The bar is always drawn, transparent when not selected, so both tabs keep the same
            // height and the labels do not shift on switching.
            Box(Modifier.fillMaxWidth().height(3.dp).background(if (selected) colorResource(R.color.Blue700) else Color.Transparent,
                RoundedCornerShape(topStart = 2.dp, topEnd = 2.dp)))
        }
    }
}

/** PPP: the tabs that choose between signing in through an institution or with an ID. */
@Composable
fun TabRow(institutionType: InstitutionType?, onTypeSelected: (InstitutionType) -> Unit, modifier: Modifier = Modifier) {
    // The divider is laid out before the row, so the selected tab's 3dp bar draws over the 1dp
    // divider at the bottom.
    Box(modifier.fillMaxWidth()) {
        // The divider under both tabs.
        Box(Modifier.align(Alignment.BottomCenter).fillMaxWidth().height(1.dp).background(colorResource(R.color.Gray300)))
        Row(Modifier.fillMaxWidth()) {
            // A null institutionType selects neither tab.
            TabItem(stringResource(R.string.login_step1_tab_institution_ppp), institutionType == InstitutionType.INSTITUTION) {
                onTypeSelected(InstitutionType.INSTITUTION)
            }
            TabItem(stringResource(R.string.login_step1_tab_idp_ppp), institutionType == InstitutionType.ID_PASSWORD) {
                onTypeSelected(InstitutionType.ID_PASSWORD)
            }
        }
    }
}

/** The whole step-1 form: header, ID field (or PPP tabs), error, continue, links, terms and join. */
@Composable
fun LoginForm(
    domainState: DomainState2,
    errorState: ErrorState,
    idIntegration: IdIntegrationState,
    configuration: LoginViewConfiguration,
    onClose: () -> Unit,
    onValueChange: (String) -> Unit,
    onClear: () -> Unit,
    onCountryClick: () -> Unit,
    onContinue: () -> Unit,
    onFindId: () -> Unit,
    onIntroduce: () -> Unit,
    onIntegratedId: () -> Unit,
    termsText: AnnotatedString,
    onTermsClick: (Int) -> Unit,
    joinText: String,
    onJoin: () -> Unit,
    placeholder: Int,
    loginStepState: LoginStepState,
    onServiceClick: () -> Unit,
    institutionType: InstitutionType?,
    onTypeSelected: (InstitutionType) -> Unit,
    onMultiDevice: () -> Unit,
) {
    Column(Modifier.fillMaxSize().background(colorResource(R.color.White)).padding(horizontal = 20.dp)) {
        CloseButton(onClose)
        // BoxWithConstraints supplies maxHeight, the space left under the close button, for the
        // scrolling column's minimum height.
        BoxWithConstraints(Modifier.fillMaxSize()) {
        // The scroll leaves the height unbounded, so heightIn(min = maxHeight) gives the column a
        // height for the weighted Spacer to fill. When the content is taller, the column grows and
        // scrolls.
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).heightIn(min = maxHeight).padding(bottom = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally) {
            LogoHeader(configuration)
            // In PPP, the institution tab shows the dropdown. Any other value, null included,
            // shows the ID field with the IdP placeholder.
            if (configuration.isPPP) {
                TabRow(institutionType, onTypeSelected, Modifier.padding(top = 28.dp))
                if (institutionType == InstitutionType.INSTITUTION) {
                    ServiceDropdown(loginStepState, stringResource(R.string.login_step1_select_institution_dropdown_ppp),
                        onServiceClick, Modifier.padding(top = 24.dp))
                } else {
                    IdpField(domainState, stringResource(R.string.login_step1_idp_placeholder), onValueChange, onClear,
                        onCountryClick, Modifier.padding(top = 24.dp))
                }
            } else {
                // Outside PPP the placeholder comes from the caller's resource id, with 44dp of
                // top space instead of 24dp.
                IdpField(domainState, stringResource(placeholder), onValueChange, onClear, onCountryClick,
                    Modifier.padding(top = 44.dp))
            }
            // The error line sits between the field and the continue button in both layouts.
            ErrorMessage(errorState)
            ContinueButton(configuration, onContinue)
            if (!configuration.isPPP) {
                LoginOptions(configuration, onFindId, onIntroduce, Modifier.padding(top = 20.dp))
            }
            // The Spacer takes the leftover height, so everything after it sits at the bottom when
            // the form is shorter than the screen.
            Spacer(Modifier.weight(1f))
            if (configuration.isPPP) {
                MultiDeviceNotice(onMultiDevice, Modifier.padding(top = 24.dp))
            }
            // The integrated-ID, terms and join parts show only outside PPP, each also gated by
            // its own flag.
            if (idIntegration.show && !configuration.isPPP) {
                IntegratedIdButton(idIntegration.isRecent, onIntegratedId, Modifier.padding(top = 24.dp))
            }
            // An empty terms text is skipped even when showTermPrivacy is set. onTermsClick
            // receives the character offset of the tap.
            if (configuration.showTermPrivacy && termsText.isNotEmpty() && !configuration.isPPP) {
                ClickableText(termsText, Modifier.padding(top = 24.dp),
                    style = TextStyle(color = colorResource(R.color.Gray700), fontSize = 12.sp, textAlign = TextAlign.Center),
                    onClick = onTermsClick)
            }
            if (configuration.showJoinButton && !configuration.isPPP) {
                // Only the text itself is clickable, after its 24dp of top padding.
                Text(joinText, Modifier.padding(top = 24.dp).clickable(onClick = onJoin), color = colorResource(R.color.Blue700),
                    fontSize = 14.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
            }
        }
        }
    }
}
