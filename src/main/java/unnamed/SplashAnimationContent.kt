package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.naver.whaleclass.R

/**
 * The splash's logos inside LoginMethodFragment.renderContent's ConstraintLayout, written from the
 * decompiled SplashAnimationContent.java (which stays out of the build): the class logo (136 x 109dp)
 * on the guideline at 40% of the height, the space logo (97 x 16dp, drawn at its bottom) on the one
 * at 95%. The constraint blocks (UpperLogoConstraint, LowerLogoConstraint) are not in the commit;
 * each logo is centred across the width and set on its guideline.
 */
@Composable
fun ConstraintLayoutScope.SplashAnimationContent() {
    val upperAnchor = createGuidelineFromTop(0.4f)
    val lowerAnchor = createGuidelineFromTop(0.95f)
    val (classLogoRef, spaceLogoRef) = createRefs()
    Image(
        painterResource(R.drawable.ic_splash_whale_class), "",
        Modifier.width(136.dp).height(109.dp).wrapContentSize().constrainAs(classLogoRef) {
            centerHorizontallyTo(parent)
            centerAround(upperAnchor)
        },
    )
    Image(
        painterResource(R.drawable.ic_splash_whale_space), "",
        Modifier.width(97.dp).height(16.dp).wrapContentSize().constrainAs(spaceLogoRef) {
            centerHorizontallyTo(parent)
            bottom.linkTo(lowerAnchor)
        },
        alignment = Alignment.BottomCenter,
    )
}
