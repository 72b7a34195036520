/*
 * Uses the content provider startup hook to set up screen lifecycle tracking when the app process
 * starts. The system calls attachInfo, which checks the declared authority before passing it to
 * the base class, and then onCreate, which builds a ScreenLifecycleTracker from the application
 * context. The query, type, insert, delete and update methods hold no data and return null or
 * zero.
 */
package com.navercorp.ntracker.ntrackersdk

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.net.Uri
import android.os.SystemClock
import android.util.Log
import unnamed.ScreenLifecycleTracker

class NTrackerInitProvider : ContentProvider() {

    companion object {
        val TAG: String = NTrackerInitProvider::class.simpleName ?: "NTrackerInitProvider"
    }

    init {
        SystemClock.elapsedRealtime()
    }

    override fun attachInfo(context: Context, info: ProviderInfo) {
        Log.i("NTracker.$TAG", "authority name : ${info.authority}")
        // When the manifest authority equals this fixed default string, error() throws
        // IllegalStateException, so super.attachInfo and onCreate never run.
        if ("com.navercorp.ntracker.sdk.initprovider" == info.authority) {
            error("Incorrect provider authority in manifest. Most likely due to a missing applicationId variable in application's build.gradle.")
        }
        super.attachInfo(context, info)
    }

    override fun onCreate(): Boolean {
        context!!.let {
            // Throws if the context is null or is not an Application.
            ScreenLifecycleTracker(it as Application)
        }
        return false
    }

    override fun query(
        uri: Uri,
        projection: Array<String?>?,
        selection: String?,
        selectionArgs: Array<String?>?,
        sortOrder: String?,
    ): Cursor? {
        return null
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String?>?): Int {
        return 0
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<String?>?,
    ): Int {
        return 0
    }
}
