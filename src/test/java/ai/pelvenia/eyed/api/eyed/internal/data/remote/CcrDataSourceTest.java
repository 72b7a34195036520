/*
 * Tests the card-recognition data source, which sets up a secure session by key exchange and then
 * runs encrypted recognition. Each test gets a new RecognitionServer and data source in start, and
 * stop closes that server, so no session carries over between tests. makeSession turns the
 * callback-based makeSecureSession into a returned ApiTask. The tests cover a session followed by
 * recognition, a call that loses the session, and a key-exchange path that fails.
 */
package ai.pelvenia.eyed.api.eyed.internal.data.remote;

import static ai.pelvenia.eyed.api.eyed.internal.data.remote.PelveniaDataSourceTest.picture;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ai.pelvenia.eyed.api.eyed.data.CreditCard;
import ai.pelvenia.eyed.api.eyed.internal.data.model.CCRError;
import ai.pelvenia.eyed.api.eyed.internal.data.model.CcrEncryptApiResult;
import ai.pelvenia.eyed.api.eyed.internal.data.model.CcrEncryptApiResultKtKt;
import ai.pelvenia.eyed.api.eyed.internal.network.ApiTask;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;
import ocr.RecognitionServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** RemoteCcrDataSource: key exchange and encrypted recognition against the stand-in (stubs/ocr). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CcrDataSourceTest {
    private RecognitionServer server;
    private RemoteCcrDataSource source;

    @Before
    public void start() throws Exception {
        server = new RecognitionServer(0, "unused");
        source = new RemoteCcrDataSource(server.url("/ccr/"), 10_000);
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * The AtomicReference carries the value out of the lambda, because Java lambdas can only
     * capture effectively final locals. The value is read right after the call, so this relies on
     * makeSecureSession calling back before it returns; otherwise null comes back and the casts in
     * the tests fail.
     */
    private ApiTask<Boolean> makeSession() {
        AtomicReference<ApiTask<Boolean>> result = new AtomicReference<>();
        source.makeSecureSession(it -> {
            result.set(it);
            return Unit.INSTANCE;
        });
        return result.get();
    }

    @Test
    public void secureSessionThenEncryptedRecognition() {
        assertTrue(makeSession() instanceof ApiTask.Success);
        assertTrue(source.hasSecureSession());

        ApiTask<CcrEncryptApiResult> task = source.ccr(picture("5500 0000 0000 0004", "01/30"), null, null, null);

        // If recognition did not succeed, this cast throws ClassCastException and the test fails.
        CreditCard card = CcrEncryptApiResultKtKt.mapToCreditCard(((ApiTask.Success<CcrEncryptApiResult>) task).getBody());
        assertEquals("5500 0000 0000 0004", card.getNumber().getText());
        assertEquals("01/30", card.getValidThru().getText());
    }

    @Test
    public void lostSessionFailsAndDropsTheKey() {
        makeSession();

        // A new timeout rebuilds the client with an empty cookie jar: the server no longer knows the session.
        ApiTask<CcrEncryptApiResult> task = source.ccr(picture("5500 0000 0000 0004"), null, null, 5_000L);

        // The 5_000L last argument differs from the 10_000 the source was built with. The result
        // is a Fail whose exception is a CCRError, not an ErrorBody.
        assertEquals(CCRError.Code.ERROR_FAIL_TO_ESTABLISH_SESSION,
                ((CCRError) ((ApiTask.Fail<CcrEncryptApiResult>) task).getException()).getErrorCode());
        assertFalse(source.hasSecureSession());
    }

    @Test
    public void sessionFailsWithoutKeyExchangeServer() {
        // This source replaces the one from start and points at a path the server does not answer.
        // It still uses the same server, so stop still closes it.
        source = new RemoteCcrDataSource(server.url("/nothing"), 10_000);

        ApiTask<Boolean> result = makeSession();

        assertEquals(CCRError.Code.ERROR_FAIL_TO_ESTABLISH_SESSION,
                ((CCRError) ((ApiTask.Fail<Boolean>) result).getException()).getErrorCode());
        // With no session held, ccr also returns a Fail.
        assertTrue(source.ccr(picture("5500"), null, null, null) instanceof ApiTask.Fail);
    }
}
