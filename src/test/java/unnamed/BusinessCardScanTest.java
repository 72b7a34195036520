/*
 * Drives BusinessCardActivity from start to finish under Robolectric with native graphics. A JPEG
 * of drawn text lines is set as the still camera's picture, the activity is launched for a result
 * with the purpose extra, the manual capture and then the preview's edit button are clicked, and
 * the main looper is run until the edit screen shows either parsed fields or its error view. The
 * parse server answers on a free port, and the activity's result carries the card as edited on
 * that screen.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;
import com.belmevik.ocr.integration.BusinessCardActivity;
import com.naver.whaleclass.R;
import java.io.File;
import java.io.FileOutputStream;
import ocr.NameCardServer;
import ocr.StripImage;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The scan as its caller sees it: BusinessCardActivity started with the purpose extra, a picture
 * from the camera stand-in, the preview, the parse stand-in (stubs/ocr), the edit screen and the
 * edited card back as the activity's result.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BusinessCardScanTest {
    private NameCardServer server;

    @Before
    public void start() throws Exception {
        server = new NameCardServer(0, "key-id", "access-key", "secret-key");
        System.setProperty("ocr.server.url", server.url());
        System.setProperty("ocr.key.id", "key-id");
        System.setProperty("ocr.access.key", "access-key");
        System.setProperty("ocr.secret.key", "secret-key");
    }

    @After
    public void stop() {
        // Cleared so that a later test does not capture the file this test set.
        CapturePresenter.setStillCamera(null);
        server.stop();
        System.clearProperty("ocr.server.url");
    }

    /** Starts the scan as its caller does, takes the picture of lines and opens the edit screen. */
    private ActivityScenario<BusinessCardActivity> scanAndEdit(String... lines) throws Exception {
        File picture = File.createTempFile("bcard", ".jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(StripImage.pixels(lines), StripImage.width(lines), StripImage.height(lines),
                    Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        // Set before the launch, so the manual capture below takes this file rather than a camera
        // frame.
        CapturePresenter.setStillCamera(picture);

        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), BusinessCardActivity.class)
                .putExtra("extra_key_purpose", Stage.DOMAIN_CREATION);
        // Launched for a result so that getResult() can later read what the activity returns when
        // it finishes.
        ActivityScenario<BusinessCardActivity> scenario = ActivityScenario.launchActivityForResult(intent);
        scenario.onActivity(activity -> activity.findViewById(R.id.bcard_capture_manual_button).performClick());
        // The click posts its work to the main looper; idling runs it so the preview holds the
        // captured picture before the pager is checked.
        shadowOf(Looper.getMainLooper()).idle();
        scenario.onActivity(activity -> {
            // One captured side, so the preview pager has exactly one page.
            assertEquals(1, ((ViewPager2) activity.findViewById(R.id.bcard_preview_viewpager)).getAdapter().getItemCount());
            activity.findViewById(R.id.bcard_preview_edit).performClick();
        });
        return scenario;
    }

    /** Runs the main looper until the parse's answer has reached the edit screen. */
    private void awaitParse(ActivityScenario<BusinessCardActivity> scenario) throws Exception {
        // A one-element array, because the lambda passed to onActivity cannot assign a local
        // variable.
        boolean[] shown = new boolean[1];
        // At most 250 rounds of 20 ms, about 5 s: sleeping gives the parse time on its own thread,
        // then idling runs what it posted to the main looper. The loop ends early once the title
        // has text or the error view is visible; it does not fail on timeout, the assertions after
        // it do.
        for (int i = 0; i < 250 && !shown[0]; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            scenario.onActivity(activity -> shown[0] =
                    ((EditText) activity.findViewById(R.id.bcard_edit_title)).length() > 0
                            || activity.findViewById(R.id.bcard_edit_error).getVisibility() == View.VISIBLE);
        }
    }

    @Test
    public void scannedCardIsEditedAndReturnedToTheCaller() throws Exception {
        try (ActivityScenario<BusinessCardActivity> scenario = scanAndEdit("GILDONG HONG", "EXAMPLE SCHOOL", "SCIENCE",
                "TEACHER", "010-1234-5678", "HONG@SCHOOL.EXAMPLE")) {
            awaitParse(scenario);
            scenario.onActivity(activity -> {
                assertEquals("TEACHER", ((EditText) activity.findViewById(R.id.bcard_edit_title)).getText().toString());
                ((EditText) activity.findViewById(R.id.bcard_edit_title)).setText("PRINCIPAL");
                activity.findViewById(R.id.bcard_edit_done).performClick();
            });

            // Read after the done click; a missing or cancelled result would fail the result code
            // check.
            Instrumentation.ActivityResult result = scenario.getResult();
            assertEquals(Activity.RESULT_OK, result.getResultCode());
            BusinessCardParseResponse card = (BusinessCardParseResponse) result.getResultData()
                    .getSerializableExtra(BusinessCardActivity.EXTRA_KEY_BUSINESS_CARD);
            assertEquals("PRINCIPAL", card.getOrganizations().get(0).getTitle());
            assertEquals("OCRBase(typeCode=MOBILE, content=010-1234-5678)", card.getPhones().get(0).toString());
        }
    }

    @Test
    public void unreadableCardShowsTheFailureAndEmptyFields() throws Exception {
        // A line of spaces gives a parse error, so awaitParse stops on the visible error view
        // rather than on a filled title.
        try (ActivityScenario<BusinessCardActivity> scenario = scanAndEdit("   ")) {
            awaitParse(scenario);
            scenario.onActivity(activity -> {
                assertEquals(View.VISIBLE, activity.findViewById(R.id.bcard_edit_error).getVisibility());
                assertEquals(0, ((EditText) activity.findViewById(R.id.bcard_edit_last_name)).length());
            });
        }
    }
}
