package com.renterio.app.features.intro;

import java.util.TimerTask;

import kotlin.reflect.KProperty;

public final class SplashUnlockTimerTask extends TimerTask {
    public final SplashUnlockFragment fragment;

    public SplashUnlockTimerTask(SplashUnlockFragment splashUnlockFragment) {
        this.fragment = splashUnlockFragment;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        KProperty<Object>[] kPropertyArr = SplashUnlockFragment.$$delegatedProperties;
        // java.util.Timer runs this on its own thread, so onTimerFinished is called off the main
        // thread.
        this.fragment.getViewModel().onTimerFinished();
    }
}
