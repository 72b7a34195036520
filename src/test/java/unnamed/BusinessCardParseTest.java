/*
 * Runs the parse coroutine against a local parse server on a free port and checks which of the
 * view model's two flows gets the outcome. Each test sets the server address and three credential
 * properties before the view model and its Retrofit API are built, draws text lines into a JPEG,
 * registers that file as the front side and blocks until the coroutine has finished. A parsed card
 * lands in frontImageFlow; a server error or an I/O failure lands in backImageFlow, and the other
 * flow stays null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import androidx.test.core.app.ApplicationProvider;
import com.belmevik.ocr.business_logic.network.BusinessCardApi;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import ocr.NameCardServer;
import ocr.StripImage;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The scan's parse step: view model, repository, Retrofit and the parse stand-in (stubs/ocr). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BusinessCardParseTest {
    private NameCardServer server;
    private BusinessCardViewModel viewModel;

    @Before
    public void start() throws Exception {
        // Port 0 lets the server take any free port, and url() gives the address it got; the same
        // three credentials are set as properties below.
        server = new NameCardServer(0, "key-id", "access-key", "secret-key");
        System.setProperty("ocr.server.url", server.url());
        System.setProperty("ocr.key.id", "key-id");
        System.setProperty("ocr.access.key", "access-key");
        System.setProperty("ocr.secret.key", "secret-key");
        // Built only after the properties are set, so the API created here is made with this
        // test's server address in place.
        viewModel = new BusinessCardViewModel(new ContextHolder(ApplicationProvider.getApplicationContext()),
                new BusinessCardRepository(BusinessCardApi.Companion.createApi()));
    }

    @After
    public void stop() {
        server.stop();
        // Only the address is cleared; the credentials stay set, and the next @Before writes them
        // again.
        System.clearProperty("ocr.server.url");
    }

    private void capture(String... lines) throws Exception {
        File file = File.createTempFile("bcard", ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(StripImage.pixels(lines), StripImage.width(lines), StripImage.height(lines),
                    Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        // The JPEG is registered as the front side before the parse runs, so a successful parse is
        // expected in frontImageFlow.
        viewModel.sideLabels.put(Side.FRONT, file.getPath());
        // runBlocking with an empty context runs the suspend function on this thread and returns
        // only once it has finished, so the flows can be read right after.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> BusinessCardParseCoroutineKt.BusinessCardParseCoroutine(viewModel, continuation));
    }

    @Test
    public void parsedCardReachesTheFrontImageFlow() throws Exception {
        capture("GILDONG HONG", "EXAMPLE SCHOOL", "SCIENCE", "TEACHER", "010-1234-5678", "HONG@SCHOOL.EXAMPLE");

        BusinessCardParseResponse card = (BusinessCardParseResponse) viewModel.frontImageFlow.getValue();
        assertEquals("TEACHER", card.getOrganizations().get(0).getTitle());
        // The phone is compared through OCRBase's printed form, which shows both its type code and
        // its content.
        assertEquals("OCRBase(typeCode=MOBILE, content=010-1234-5678)", card.getPhones().get(0).toString());
        assertNull(viewModel.backImageFlow.getValue());
    }

    @Test
    public void parseErrorReachesTheBackImageFlow() throws Exception {
        // A line of spaces draws no text; the server answers with error code 400, which reaches
        // backImageFlow as an OCRError.
        capture("   ");

        assertEquals(400, ((OCRError) viewModel.backImageFlow.getValue()).getCode());
        assertNull(viewModel.frontImageFlow.getValue());
    }

    @Test
    public void unreachableServerReachesTheBackImageFlow() throws Exception {
        // With the server stopped first its port is closed, so the call fails on connecting and
        // the IOException itself is put into backImageFlow.
        server.stop();
        capture("GILDONG HONG");

        assertTrue(viewModel.backImageFlow.getValue() instanceof IOException);
        assertNull(viewModel.frontImageFlow.getValue());
    }
}
