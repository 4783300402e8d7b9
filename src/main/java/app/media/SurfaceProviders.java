/*
 * Groups surface interfaces under one namespace. It contains a shared marker base, a request that
 * accepts listeners on a chosen executor with a nested callback receiving a Surface, and a
 * provider that is a ListenableSource of PocketDetailsState.
 */
package app.media;

import android.view.Surface;

import androidx.annotation.NonNull;

import app.callbacks.MultiCallback;
import app.observable.ListenableSource;

import java.util.concurrent.Executor;

public interface SurfaceProviders {

    interface SurfaceBase {
    }

    interface SurfaceRequest extends SurfaceBase {
        /**
         * The listener is invoked on the executor passed in.
         */
        void addListener(@NonNull Executor executor, @NonNull MultiCallback listener);

        interface SurfaceCallback {
            void onSurface(@NonNull Surface surface);
        }
    }

    interface SurfaceProvider extends SurfaceBase, ListenableSource<PocketDetailsState> {
    }
}
