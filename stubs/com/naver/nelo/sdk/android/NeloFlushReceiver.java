package com.naver.nelo.sdk.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Message;

import unnamed.CrashEventFlusher;

/**
 * Stands in for the NELO SDK's flush receiver (the SDK is served by no registry): the broadcast
 * {@code com.naver.nelo.sdk.android.flush} that other processes send (unnamed.FlushBroadcaster,
 * CrashEventFlusher.flushCrashReports) hands its message code ({@code MSG}) to the main process's
 * flush worker.
 */
public final class NeloFlushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Message message = Message.obtain();
        message.what = intent.getIntExtra("MSG", 3);
        CrashEventFlusher.flushWorker.enqueue(message);
    }
}
