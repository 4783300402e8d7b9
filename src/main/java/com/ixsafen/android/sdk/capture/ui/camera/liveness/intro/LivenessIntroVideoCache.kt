/*
 * Caches one video file in the app's private files directory behind RxJava Observables; get emits
 * it only if present, put writes it via saveFile, delete removes it.
 */
package com.ixsafen.android.sdk.capture.ui.camera.liveness.intro

import android.content.Context
import com.ixsafen.android.sdk.capture.utils.saveFile
import io.reactivex.Observable
import java.io.File
import java.io.IOException
import okhttp3.ResponseBody

internal open class LivenessIntroVideoCache(
    private val context: Context
) {
    private val cachedVideoFile: File by lazy {
        File(context.filesDir, "IXSAFEN_LIVENESS_INTRO.mp4")
    }

    /**
     * exists() is checked when get is called, not on subscription; a missing file yields an empty,
     * completing Observable.
     */
    open fun get(): Observable<File> = when {
        cachedVideoFile.exists() -> Observable.just(cachedVideoFile)
        else -> Observable.empty()
    }

    @Throws(IOException::class)
    open fun put(responseBody: ResponseBody): Observable<File> = responseBody.saveFile(cachedVideoFile)

    /**
     * A file already absent counts as a successful delete, emitting true.
     */
    open fun delete(): Observable<Boolean> = Observable.just(
        if (cachedVideoFile.exists()) cachedVideoFile.delete() else true
    )
}
