/*
 * Tests the remote data source's ID card, face comparison and card recognition calls against a
 * local RecognitionServer, with both sides keyed "service-key". It also defines picture, the
 * text-to-Bitmap helper that the other two data-source test classes import statically. Each
 * successful call comes back as ApiTask.Success. When the key is wrong, the reply is an
 * ApiTask.ErrorBody carrying the HTTP code and raw body.
 */
package ai.pelvenia.eyed.api.eyed.internal.data.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ai.pelvenia.eyed.api.eyed.data.CreditCard;
import ai.pelvenia.eyed.api.eyed.internal.data.model.CcrApiResult;
import ai.pelvenia.eyed.api.eyed.internal.data.model.CcrApiResultKtKt;
import ai.pelvenia.eyed.api.eyed.internal.data.model.FaceApiResult;
import ai.pelvenia.eyed.api.eyed.internal.data.model.IdCardKrApiResult;
import ai.pelvenia.eyed.api.eyed.internal.network.ApiTask;
import android.graphics.Bitmap;
import android.graphics.PointF;
import ocr.RecognitionServer;
import ocr.StripImage;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** RemotePelveniaDataSource against the recognition stand-in (stubs/ocr). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PelveniaDataSourceTest {
    private RecognitionServer server;
    private RemotePelveniaDataSource source;

    /**
     * picture is package-private and static so that tests in the same package can import it. The
     * pixel array, width and height must describe the same lines; createBitmap(int[], width,
     * height, config) throws if the array holds fewer than width × height pixels.
     */
    static Bitmap picture(String... lines) {
        return Bitmap.createBitmap(StripImage.pixels(lines), StripImage.width(lines), StripImage.height(lines),
                Bitmap.Config.ARGB_8888);
    }

    @Before
    public void start() throws Exception {
        server = new RecognitionServer(0, "service-key");
        // The arguments are the ID card, compare and card URLs, then the key, then 10_000.
        source = new RemotePelveniaDataSource(server.url("/v2/idcard"), server.url("/v2/compare"),
                server.url("/v1/ccr"), "service-key", 10_000);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void ccrReadsTheCardIntoCreditCard() throws Exception {
        ApiTask<CcrApiResult> task = source.ccr(picture("4111 1111 1111 1111", "12/29"), null, null, null);

        CreditCard card = CcrApiResultKtKt.mapToCreditCard(((ApiTask.Success<CcrApiResult>) task).getBody());
        assertEquals("4111 1111 1111 1111", card.getNumber().getText());
        assertEquals("12/29", card.getValidThru().getText());
        // The number line "4111 1111 1111 1111" is 19 characters long, so the bounding-box point
        // at index 2 is expected at (19 × 16, 16) = (304, 16).
        assertEquals(new PointF(19 * 16, 16), card.getNumber().getBoundingBox().get(2));
    }

    @Test
    public void compareGivesSimilarityAndAttributes() {
        // Only the first picture has the "MASK" line, so faces[0] reports a mask. Both pictures
        // carry the same label "FACE42", so the similarity is exactly 1, checked with a zero
        // delta.
        ApiTask<FaceApiResult> task = source.compare(picture("FACE42", "MASK"), picture("FACE42"), null, null, 5_000L);

        FaceApiResult result = ((ApiTask.Success<FaceApiResult>) task).getBody();
        assertEquals(1f, result.getSimilarity(), 0f);
        assertTrue(result.getFaces()[0].getAttributes().getMask().isWearing());
        assertEquals("FRONTAL", result.getFaces()[1].getAttributes().getEulerAngle().getPose());
    }

    @Test
    public void icrReadsKoreanIdCardFields() throws Exception {
        // The three lines become the name, the personal number and a date. Only the first two
        // fields and the estimated language are asserted.
        ApiTask<IdCardKrApiResult> task = source.icr(picture("HONG GILDONG", "900101-1234567", "2020.01.02"), null, null, null);

        IdCardKrApiResult result = ((ApiTask.Success<IdCardKrApiResult>) task).getBody();
        assertEquals("ko", result.getEstimatedLanguage());
        assertEquals("HONG GILDONG", result.getFields().get("name").getText());
        assertEquals("900101-1234567", result.getFields().get("personalNum").getText());
    }

    @Test
    public void errorAnswerComesBackAsErrorBody() throws Exception {
        // The empty ID card and compare URLs are never used, because only ccr is called.
        // "other-key" differs from the server's "service-key", which produces the 401.
        RemotePelveniaDataSource wrongKey = new RemotePelveniaDataSource("", "", server.url("/v1/ccr"), "other-key", 5_000);

        ApiTask<CcrApiResult> task = wrongKey.ccr(picture("4111 1111 1111 1111"), null, null, null);

        // An HTTP error reply comes back as ErrorBody with its status code and body text, unlike
        // the Fail with an exception in CcrDataSourceTest.
        ApiTask.ErrorBody<CcrApiResult> error = (ApiTask.ErrorBody<CcrApiResult>) task;
        assertEquals(401, error.getCode());
        assertTrue(error.getErrorBody().contains("UNAUTHORIZED"));
    }
}
