/*
 * Renders a full-screen account chooser whose actions all go to a ShareAccountViewModel.
 * ShareAccountListScreen observes the model's loading LiveData and draws a spinner overlay above
 * ShareAccountListContent while that value is true. The content shows a close button, then a
 * scrolling column with the configured logo header, the account list fed by the model's accounts
 * state and a footer for adding another account. Logging in, removing, closing and adding are
 * passed on as model method references, so these composables keep no state of their own beyond the
 * scroll position.
 */
package com.belmevik.worksshareaccount.ui.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.naver.whaleclass.R
import com.belmevik.worksshareaccount.config.ShareAccountViewConfiguration
import com.belmevik.worksshareaccount.support.noneRippleClickable
import com.belmevik.worksshareaccount.ui.ShareAccountViewModel

/**
 * Text that acts as the add-account button. The 57sp line height, with no padding, sets how tall
 * the tappable row is.
 */
@Composable
private fun AddOtherAccountFooter(
    modifier: Modifier = Modifier,
    onAddOtherAccount: () -> Unit
) {
    Text(
        modifier = modifier.noneRippleClickable {
            onAddOtherAccount.invoke()
        },
        text = stringResource(id = R.string.login_accountlist_button_addaccount),
        color = colorResource(id = R.color.Blue700),
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.Center,
        lineHeight = 57.sp
    )
}

/**
 * Fills whatever size the caller gives it with a background colour and centres a progress spinner
 * in that area.
 */
@Composable
private fun LoadingIndicator(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.background(colorResource(R.color.Black66)),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(color = colorResource(R.color.Blue700))
    }
}

/**
 * logoImage is a drawable resource id. The image is capped at a dimension-resource width and
 * scaled with Fit, so it keeps its aspect ratio. A 20dp gap and the title string follow it.
 */
@Composable
private fun ShareAccountLogoHeader(modifier: Modifier = Modifier, logoImage: Int) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = logoImage),
            contentDescription = null,
            modifier =
            Modifier.widthIn(max = dimensionResource(id = R.dimen.login_step1_logo_max_width)),
            contentScale = ContentScale.Fit
        )

        Spacer(modifier = Modifier.height(20.dp))

        Text(
            text = stringResource(id = R.string.login_accountlist_title),
            color = colorResource(id = R.color.Gray800),
            fontSize = 14.sp
        )
    }
}

/**
 * The caller's modifier is applied to both the outer Column and the inner scrolling Column.
 */
@Composable
private fun ShareAccountListContent(
    modifier: Modifier = Modifier,
    configuration: ShareAccountViewConfiguration,
    model: ShareAccountViewModel
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.SpaceEvenly
    ) {
        // Close icon, tinted from a colour selector; tapping it calls model.close().
        Image(
            painter = painterResource(id = R.drawable.svg_button_close),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 16.dp, top = 10.dp, bottom = 10.dp)
                .noneRippleClickable {
                    model.close()
                },
            colorFilter = ColorFilter.tint(colorResource(id = R.color.gray_22_alpha_selector))
        )

        Column(
            modifier = modifier.verticalScroll(rememberScrollState())
        ) {
            // Delegated read of the model's accounts state. Reading it inside this column makes
            // the column recompose when the list changes.
            val accounts by model.accounts
            ShareAccountLogoHeader(
                modifier = Modifier.fillMaxWidth().padding(top = 56.dp, bottom = 34.dp),
                logoImage = configuration.logoImage
            )
            // A selected account is passed to loginShareAccount. onAccountClick is wired to
            // removeShareAccount, so whichever gesture the list maps to that callback deletes the
            // account.
            ShareAccountListView(
                modifier = Modifier,
                accountList = accounts,
                onAccountSelect = model::loginShareAccount,
                onAccountClick = model::removeShareAccount
            )
            Spacer(modifier = Modifier.weight(1f))
            AddOtherAccountFooter(
                modifier = Modifier.fillMaxWidth(),
                onAddOtherAccount = model::addOtherAccount
            )
        }
    }
}

@Composable
fun ShareAccountListScreen(
    modifier: Modifier,
    configuration: ShareAccountViewConfiguration,
    model: ShareAccountViewModel
) {
    // The value is false until the LiveData emits, so the overlay stays hidden on the first
    // composition.
    val isLoading by model.isLoading().observeAsState(false)
    Box(
        modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Drawn first, so the loading overlay added after it in the same Box sits on top.
        ShareAccountListContent(modifier, configuration, model)

        if (isLoading) {
            // matchParentSize gives the overlay the Box's size after the content is measured,
            // without changing that measurement.
            LoadingIndicator(Modifier.matchParentSize())
        }
    }
}
