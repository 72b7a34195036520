/*
 * Draws a vertical list of account cards, one per ShareAccountDto, each showing the email, a check
 * mark when the account is selected, and a minus icon. The public list composable passes both
 * callbacks unchanged to every private item. A tap on the card reports the item through
 * onAccountSelect, and the minus icon has its own click handler that reports through
 * onAccountClick. Highlighting comes only from item.selected, so the caller changes it by
 * supplying an updated list. The preview renders three sample accounts with no-op callbacks.
 */
package com.belmevik.worksshareaccount.ui.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.naver.whaleclass.R
import com.belmevik.worksshareaccount.support.noneRippleClickable
import unnamed.ShareAccountDto

/**
 * Builds one 52dp-high rounded card whose border and trailing check mark depend on item.selected.
 */
@Composable
private fun ShareAccountItem(
    modifier: Modifier = Modifier,
    item: ShareAccountDto,
    onAccountSelect: (account: ShareAccountDto) -> Unit,
    onAccountClick: (account: ShareAccountDto) -> Unit
) {
    val selected = item.selected
    // A selected card gets a 2dp Blue700 border, and an unselected one gets a 0.5dp Gray350
    // border, over a white fill.
    val background = colorResource(id = if (selected) R.color.Blue700 else R.color.Gray350)
    val backgroundWidth = if (selected) 2.0f else 0.5f
    val backgroundShape = RoundedCornerShape(8.dp)
    val backgroundBorder = BorderStroke(backgroundWidth.dp, background)
    val backgroundColor = colorResource(id = R.color.White)

    Surface(
        modifier = modifier
            .height(52.dp)
            .fillMaxWidth()
            .noneRippleClickable { onAccountSelect(item) },
        shape = backgroundShape,
        color = backgroundColor,
        border = backgroundBorder
    ) {
        // The inner rows and images extend the same modifier parameter. ShareAccountListView never
        // passes one, so here it is the empty Modifier.
        Row(
            modifier = modifier
                .wrapContentHeight(Alignment.CenterVertically)
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            // Weight with fill set to false lets the email group shrink to the space left after
            // the minus icon, so the icon stays visible when the email is long.
            Row(
                modifier = modifier.weight(1.0f, fill = false)
            ) {
                // A long email is cut to one line and ends with an ellipsis instead of wrapping
                // past the fixed card height.
                Text(
                    text = item.email,
                    modifier = modifier.weight(1.0f, fill = false),
                    color = colorResource(id = R.color.Gray900),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // The check mark appears only for selected items and is tinted with the same
                // Blue700 as the selected border.
                if (selected) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_checked),
                        contentDescription = null,
                        modifier = modifier
                            .padding(start = 4.dp)
                            .size(16.dp)
                            .align(Alignment.CenterVertically),
                        colorFilter = ColorFilter.tint(colorResource(id = R.color.Blue700))
                    )
                }
            }
            // Here the click covers only the icon, so this handler reports onAccountClick instead
            // of the card-wide onAccountSelect.
            Image(
                painter = painterResource(id = R.drawable.ic_minus),
                contentDescription = null,
                modifier = modifier
                    .padding(start = 16.dp)
                    .align(Alignment.CenterVertically)
                    .noneRippleClickable { onAccountClick(item) }
            )
        }
    }
}

@Composable
fun ShareAccountListView(
    modifier: Modifier = Modifier,
    accountList: List<ShareAccountDto>,
    onAccountSelect: (account: ShareAccountDto) -> Unit,
    onAccountClick: (account: ShareAccountDto) -> Unit,
) {
    // Cards are stacked 10dp apart inside 16dp side padding, and an empty accountList yields an
    // empty column.
    Column(
        modifier = modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Items are emitted in list order with no keys, so each card's position follows its index
        // in accountList.
        accountList.forEach { item ->
            ShareAccountItem(
                item = item,
                onAccountSelect = onAccountSelect,
                onAccountClick = onAccountClick
            )
        }
    }
}

@Preview
@Composable
fun PreviewShareAccountListView() {
    // The first two long emails exercise the ellipsis, and only the first is marked selected so
    // both card styles appear.
    val previewAccountList = listOf(
        ShareAccountDto("Account1Account1Account1@mail.example", "userIdNo1-domainIdNo1", 0L, "", true),
        ShareAccountDto("Account2Account2Account2@mail.example", "userIdNo2-domainIdNo2", 0L, "", false),
        ShareAccountDto("Account3@mail.example", "userIdNo3-domainIdNo3", 0L, "", false),
    )
    ShareAccountListView(
        accountList = previewAccountList,
        onAccountSelect = {},
        onAccountClick = {}
    )
}
