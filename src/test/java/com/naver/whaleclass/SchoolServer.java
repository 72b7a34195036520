package com.naver.whaleclass;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.os.Looper;
import android.provider.Settings;
import android.webkit.CookieManager;
import androidx.fragment.app.Fragment;
import com.naver.whaleclass.common.WhaleClassPref;
import java.util.function.BooleanSupplier;
import login.AuthServer;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;
import server.AppServer;
import unnamed.AuthCookieStore;
import unnamed.LoginManager;

/**
 * The tests' setting of the app's start: the stand-in server (stubs/server) with one school that has
 * the service and one teacher, on a device with a WebView and an ANDROID_ID (the access log sent
 * after sign-in names it). Used as a JUnit rule.
 */
public class SchoolServer extends ExternalResource {
    public AppServer server;
    public AppServer.Organization school;
    public AppServer.User teacher;
    /** The login module's auth server, which keeps the module's session of a signed-in teacher. */
    public AuthServer loginServer;

    @Override
    protected void before() throws Throwable {
        server = new AppServer(0);
        server.start();
        loginServer = new AuthServer(0);
        System.setProperty("whaleclass.server", server.url());
        school = new AppServer.Organization(7, "Hanbit Middle School");
        school.mainServices.add("wclass");
        school.subServices.add("wclass_mobile");
        school.menu.add(new String[]{"notice", "Notices", server.url() + "notice"});
        teacher = server.addUser(new AppServer.User(1001L, "kim@hanbit.example", "Kim", "TEACHER", school));
        PackageInfo webView = new PackageInfo();
        webView.packageName = "com.google.android.webview";
        webView.versionName = "120.0";
        ShadowWebView.setCurrentWebViewPackage(webView);
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5f1c2a9e7d3b4c60");
    }

    @Override
    protected void after() {
        server.stop();
        loginServer.stop();
        System.clearProperty("whaleclass.server");
    }

    /**
     * Keeps a session of the teacher as a signed-in app does: the GSaaS token and the session cookie,
     * and the login module's own session on its auth server, whose cookie the module keeps for its
     * auth URL; the app's server takes that session for the app's calls.
     */
    public String signIn() {
        String token = server.signIn(teacher.userId);
        new WhaleClassPref(RuntimeEnvironment.getApplication()).setGSaasToken(token);
        CookieManager.getInstance().setCookie(server.url(), "NEO_SES=" + token);
        AuthCookieStore module = LoginManager.Companion.getInstance(RuntimeEnvironment.getApplication())
                .getAccountManager().getRepository().getCookieStore();
        CookieManager.getInstance().setCookie(module.getDomain(), loginServer.signIn(teacher.userId));
        server.trustLoginSession(loginServer::sessionUser);
        return token;
    }

    /**
     * The school's users sign in on [auth] (the login screens' server) with [password]: each is a
     * user there with the same id, number and domain, and this server takes that server's sign-ins.
     */
    public void signInOn(AuthServer auth, String password, AppServer.User... users) {
        for (AppServer.User user : users) {
            auth.addUser(user.userId, password, user.idNo, user.organization.domainId, user.organization.domainId);
        }
        server.trustSignIn(auth::signedInUser);
        server.trustLoginSession(auth::sessionUser);
    }

    /** Starts MainActivity for the signed-in teacher and waits until the splash has left for the tabs. */
    public MainActivity startSignedIn() throws InterruptedException {
        signIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> splashGone(activity));
        return activity;
    }

    /** The splash stays on the back stack once removed, so "gone" means no longer added. */
    public static boolean splashGone(MainActivity activity) {
        Fragment splash = activity.getSupportFragmentManager().findFragmentByTag("splashFragment");
        return splash == null || !splash.isAdded();
    }

    /** Runs the main looper until the condition holds (at most twenty seconds, for slow machines). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
