package com.naver.whaleclass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.naver.whaleclass.common.WhaleClassPref;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.AppContextHolder;

/** The process starts as WhaleClassApplication, with the context holder and the preferences ready. */
@RunWith(RobolectricTestRunner.class)
public class ProcessStartTest {
    @Test
    public void applicationPreparesContextAndPreferences() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof WhaleClassApplication);
        assertSame(app, AppContextHolder.getContext());

        // A value written under the name BaseModel reads is the one stored as gsaasToken.
        new WhaleClassPref(app).setGSaasToken("token-1");
        assertEquals("token-1", WhaleClassPref.sharedPreferences.getString("gsaasToken", null));
    }
}
