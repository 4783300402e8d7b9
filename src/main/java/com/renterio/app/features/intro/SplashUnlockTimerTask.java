/*
 * A java.util.TimerTask that, when its timer fires, reports to the fragment's unlock view model
 * that the timer has finished.
 */
package com.renterio.app.features.intro;

import java.util.TimerTask;

public final class SplashUnlockTimerTask extends TimerTask {
    public final SplashUnlockFragment fragment;

    public SplashUnlockTimerTask(SplashUnlockFragment splashUnlockFragment) {
        this.fragment = splashUnlockFragment;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        // This runs on the background thread of the java.util.Timer that scheduled this task.
        this.fragment.getUnlockViewModel().onTimerFinished();
    }
}
