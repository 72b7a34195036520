package com.naver.whaleclass;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start as it runs here (README): starts the stand-in server (stubs/server) with one
 * school and one teacher, launches MainActivity under Robolectric and lets its start run, and
 * writes the texts on screen and a PNG of the screen under target/start/: first the start of a
 * new install (the tutorial), then the start of a signed-in teacher (splash, session
 * check against the server, then the tabs). Run: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class AppStart {
    private static final Path OUT = Paths.get("target", "start");

    @Rule
    public final SchoolServer app = new SchoolServer();

    @Before
    public void makeOutputFolder() throws Exception {
        Files.createDirectories(OUT);
    }

    @Test
    public void firstStart() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("tutorialFragment") != null);
        capture(activity, "1-first-start");
        controller.pause().stop().destroy();
    }

    @Test
    public void signedInStart() throws Exception {
        app.signIn();
        ActivityController<MainActivity> controller;
        // The server answers only once the splash is pictured, as a slow network would leave it:
        // each of its answers first takes its lock, held here until then.
        synchronized (app.server) {
            controller = Robolectric.buildActivity(MainActivity.class).setup();
            capture(controller.get(), "2-signed-in-splash");
        }
        MainActivity activity = controller.get();
        waitFor(() -> SchoolServer.splashGone(activity));
        // The tabs: the server's menu names the fourth tab.
        waitFor(() -> activity.findViewById(R.id.myClassTab).getVisibility() == View.VISIBLE);
        capture(activity, "3-signed-in-tabs");
        controller.pause().stop().destroy();
    }

    /** Lets the main thread run until the condition holds (the start calls the server on other threads). */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Writes NAME.txt (the texts on screen, top to bottom as laid out) and NAME.png (the screen). */
    private static void capture(MainActivity activity, String name) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        Files.write(OUT.resolve(name + ".txt"), texts.toString().getBytes(StandardCharsets.UTF_8));
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream png = new FileOutputStream(OUT.resolve(name + ".png").toFile())) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("start: " + OUT.resolve(name + ".png") + "\n" + texts);
    }

    private static void collectTexts(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof RootForTest) {
            collectTexts(((RootForTest) view).getSemanticsOwner().getRootSemanticsNode(), texts);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    /** The Text of each node of a Compose screen. */
    private static void collectTexts(SemanticsNode node, StringBuilder texts) {
        for (Map.Entry<? extends SemanticsPropertyKey<?>, ?> entry : node.getConfig()) {
            if (entry.getKey().getName().equals("Text")) {
                for (Object text : (List<?>) entry.getValue()) {
                    texts.append(text).append('\n');
                }
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            collectTexts(child, texts);
        }
    }
}
