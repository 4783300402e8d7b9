/*
 * Builds LocalPersistentRecorderSurfaceRepository from a RawResourceReader. Each get() reads the
 * stored provider and passes the reader to newInstance, so every call makes a new repository.
 * Whether the reader is shared depends on the provider's own policy.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.camera.recorder.persistentsurface;

import com.ixsafen.android.sdk.capture.utils.RawResourceReader;
import com.ixsafen.javax.inject.Provider;

public final class LocalPersistentRecorderSurfaceRepository_Factory implements Provider<LocalPersistentRecorderSurfaceRepository> {
    private final Provider<RawResourceReader> rawResourceReaderProvider;

    @Override // com.ixsafen.javax.inject.Provider
    public LocalPersistentRecorderSurfaceRepository get() {
        return newInstance(this.rawResourceReaderProvider.get());
    }

    public LocalPersistentRecorderSurfaceRepository_Factory(Provider<RawResourceReader> provider) {
        this.rawResourceReaderProvider = provider;
    }

    /**
     * Only stores the provider; no reader is obtained until get() runs.
     */
    public static LocalPersistentRecorderSurfaceRepository_Factory create(Provider<RawResourceReader> provider) {
        return new LocalPersistentRecorderSurfaceRepository_Factory(provider);
    }

    public static LocalPersistentRecorderSurfaceRepository newInstance(RawResourceReader rawResourceReader) {
        return new LocalPersistentRecorderSurfaceRepository(rawResourceReader);
    }
}
