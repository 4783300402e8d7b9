/*
 * Schedules one-shot delayed callbacks. Each start waits on the provider's timer scheduler and
 * then runs the callback on its ui scheduler. Every pending timer is tracked in one shared
 * CompositeDisposable, which cancel disposes.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.util

import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider
import com.ixsafen.android.sdk.capture.utils.plusAssign
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

internal class AvcTimer(
    private val schedulersProvider: SchedulersProvider
) {
    private val compositeDisposable = CompositeDisposable()

    fun start(milliseconds: Long, callback: () -> Unit) {
        compositeDisposable += Completable.timer(milliseconds, TimeUnit.MILLISECONDS, schedulersProvider.timer)
            .observeOn(schedulersProvider.ui)
            .subscribe { callback.invoke() }
    }

    fun cancel() {
        // Disposing the composite, rather than clearing it, also disposes at once any timer added
        // by a later start, so the instance is single-use.
        compositeDisposable.dispose()
    }
}
