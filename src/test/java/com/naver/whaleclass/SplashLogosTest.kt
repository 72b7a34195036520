package com.naver.whaleclass

import android.net.ConnectivityManager
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.unit.IntSize
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The splash: LoginMethodFragment draws the class logo (136 x 109dp) and the space logo
 * (97 x 16dp). Offline, the start waits on its retry page, which covers the splash; the splash
 * stays composed under it, so its logos can still be measured.
 */
@RunWith(RobolectricTestRunner::class)
class SplashLogosTest {
    @get:Rule
    val app = SchoolServer()

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theSplashShowsBothLogos() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setDefaultNetworkActive(false)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("splashFragment"))

        val logos = compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.ContentDescription, listOf("")), useUnmergedTree = true)
            .fetchSemanticsNodes()
            .map { it.size }
        val density = activity.resources.displayMetrics.density
        fun size(width: Int, height: Int) = IntSize(Math.round(width * density), Math.round(height * density))
        assertEquals(logos.toString(), 1, logos.count { it == size(136, 109) })
        assertEquals(logos.toString(), 1, logos.count { it == size(97, 16) })
    }
}
