/*
 * Supplies CaptureInfoPresenter, which needs no dependencies. create always returns one shared
 * factory, while get builds a new presenter on each call.
 */
package com.ixsafen.android.sdk.capture.ui.camera.capture.ui.flowscreen;

import com.ixsafen.javax.inject.Provider;

public final class CaptureInfoPresenter_Factory implements Provider {

    /**
     * The JVM initialises INSTANCE once, on the first call to create, under class initialisation
     * locking and with no explicit synchronisation.
     */
    public static final class InstanceHolder {
        private static final CaptureInfoPresenter_Factory INSTANCE = new CaptureInfoPresenter_Factory();

        private InstanceHolder() {
        }
    }

    public static CaptureInfoPresenter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CaptureInfoPresenter newInstance() {
        return new CaptureInfoPresenter();
    }

    @Override
    public final CaptureInfoPresenter get() {
        return newInstance();
    }
}
