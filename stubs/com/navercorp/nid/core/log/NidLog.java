package com.navercorp.nid.core.log;

import android.util.Log;

/** Stand-in for the social login SDK's logger (com.navercorp.nid, which no registry here serves). */
public final class NidLog {
    private NidLog() {
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
