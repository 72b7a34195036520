/*
 * Tests the line-recognition data source's face comparison, Japanese ID card reading and passport
 * MRZ reading against a local RecognitionServer. The server and the source share the key
 * "gateway-key", are rebuilt in start and stopped in stop. Each request image comes from
 * PelveniaDataSourceTest.picture, which draws the given text lines into a Bitmap. The asserted
 * fields are those same lines read back from the image.
 */
package ai.pelvenia.eyed.api.eyed.internal.data.remote;

import static ai.pelvenia.eyed.api.eyed.internal.data.remote.PelveniaDataSourceTest.picture;
import static org.junit.Assert.assertEquals;

import ai.pelvenia.eyed.api.eyed.internal.data.model.FaceApiResult;
import ai.pelvenia.eyed.api.eyed.internal.data.model.IdCardJpApiResult;
import ai.pelvenia.eyed.api.eyed.internal.data.model.PassportApiResult;
import ai.pelvenia.eyed.api.eyed.internal.network.ApiTask;
import ocr.RecognitionServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** RemoteLineDataSource against the recognition stand-in (stubs/ocr). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LineDataSourceTest {
    private RecognitionServer server;
    private RemoteLineDataSource source;

    @Before
    public void start() throws Exception {
        server = new RecognitionServer(0, "gateway-key");
        // The arguments are three endpoint URLs on one server, then the key, then 10_000.
        source = new RemoteLineDataSource(server.url("/ocr/v2/forms/AUTO_DETECT/recognize"),
                server.url("/face/v3/compare"), server.url("/mrz"), "gateway-key", 10_000);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void compareTellsDifferentFacesApart() {
        ApiTask<FaceApiResult> task = source.compare(picture("FACE42"), picture("FACE77"), null, null, null);

        // The two six-character face labels share their first four characters, which matches the
        // expected 4f / 6f. The 1e-6f delta allows for float rounding.
        assertEquals(4f / 6f, ((ApiTask.Success<FaceApiResult>) task).getBody().getSimilarity(), 1e-6f);
    }

    @Test
    public void icrJpReadsFields() throws Exception {
        // The three lines are name, date and address. The assertions map "name" to the first line
        // and "address" to the third.
        ApiTask<IdCardJpApiResult> task = source.icrJp(picture("YAMADA TARO", "1990.01.01", "TOKYO"), null, null, null);

        IdCardJpApiResult result = ((ApiTask.Success<IdCardJpApiResult>) task).getBody();
        assertEquals("SUCCESS", result.getStatus());
        assertEquals("YAMADA TARO", result.getFields().get("name").getValue());
        assertEquals("TOKYO", result.getFields().get("address").getValue());
    }

    @Test
    public void mrzReadsThePassportZone() throws Exception {
        // These are two 44-character passport MRZ lines.
        ApiTask<PassportApiResult> task = source.mrz(picture(
                "P<UTOERIKSSON<<ANNA<MARIA<<<<<<<<<<<<<<<<<<<",
                "L898902C36UTO7408122F1204159ZE184226B<<<<<10"), null, null, null);

        PassportApiResult result = ((ApiTask.Success<PassportApiResult>) task).getBody();
        assertEquals("SUCCESS", result.getStatus());
        // Positions 1 to 9 of the second line give the document number. Positions 22 to 27,
        // "120415", give the expiry date. The given names come from after the << separator in the
        // first line, with the < filler read as spaces.
        assertEquals("L898902C3", result.getFields().get("documentNumber"));
        assertEquals("ANNA MARIA", result.getFields().get("givenNames"));
        assertEquals("120415", result.getFields().get("expiryDate"));
    }
}
