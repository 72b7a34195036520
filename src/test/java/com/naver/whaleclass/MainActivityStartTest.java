/*
 * Covers MainActivity's start against the SchoolServer rule: no WebView provider, a valid session,
 * an organisation lacking its service, and no session. The tests that start signed in call signIn
 * or startSignedIn before building the activity. The others build the activity directly, and the
 * tests that rely on the server's background answers poll with SchoolServer.waitFor before
 * asserting.
 */
package com.naver.whaleclass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;
import unnamed.BottomNavigationViewModel;

/** Launch, splash, session check against the stand-in server (stubs/server), tutorial. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityStartTest {
    @Rule
    public final SchoolServer app = new SchoolServer();

    @Test
    public void withoutWebViewTheInstallDialogShows() {
        // With no WebView package, setup shows the install dialog, and the splash fragment is
        // never added.
        ShadowWebView.setCurrentWebViewPackage(null);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("splashFragment"));
    }

    @Test
    public void validSessionLeavesSplashForTabs() throws Exception {
        // startSignedIn returns only once the session check is done and the tabs are up.
        MainActivity activity = app.startSignedIn();
        BottomNavigationViewModel viewModel = activity.getViewModel();
        // The home tab has a fixed URL, while the fourth tab's URL comes from the server's menu
        // entry, "notice" under the server's url.
        assertEquals("https://mclass.whalespace.io/", viewModel.getTabUrl("home").getValue());
        assertEquals(app.server.url() + "notice", viewModel.getTabUrl("fourth").getValue());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("tutorialFragment"));
    }

    @Test
    public void organisationWithoutServiceIsDenied() throws Exception {
        // Clearing the sub-services before signIn makes the session check deny the organisation.
        app.school.subServices.clear();
        app.signIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The denial message shows with the tutorial; it names the missing service.
        SchoolServer.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("tutorialFragment") != null
                && activity.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        assertTrue(SchoolServer.splashGone(activity));
        // A null home URL shows the tabs were never filled after the denial.
        assertNull(activity.getViewModel().getTabUrl("home").getValue());
        TextView message = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        // startsWith is used because the message goes on past the title to name the missing
        // service.
        assertTrue(message.getText().toString().startsWith(activity.getString(R.string.login_svcauth_denied_title)));
    }

    @Test
    public void withoutSessionTheTutorialShows() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Without a session the start ends on the tutorial, and splashGone confirms the splash was
        // removed.
        SchoolServer.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("tutorialFragment") != null);
        assertTrue(SchoolServer.splashGone(activity));
    }
}
