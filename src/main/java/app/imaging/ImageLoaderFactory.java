package app.imaging;

import coil.ImageLoader;

import android.content.Context;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import org.jetbrains.annotations.NotNull;

/**
 * The context field must be assigned before newImageLoader() is called. Both scopes are fixed when the object
 * is constructed.
 */
public final class ImageLoaderFactory implements coil.ImageLoaderFactory {

    @NotNull
    public final CoroutineDispatcher diskScope;
    @NotNull
    public final CoroutineDispatcher networkScope;
    public Context context;

    public ImageLoaderFactory() {
        CoroutineDispatcher diskDispatcher = Dispatchers.getIO().limitedParallelism(5);
        this.diskScope = diskDispatcher;
        var networkDispatcher = Dispatchers.getIO();
        this.networkScope = networkDispatcher.limitedParallelism(5);
    }

    @Override
    @NotNull
    public final ImageLoader newImageLoader() {
        final var networkScope = this.networkScope;
        final var diskScope = this.diskScope;
        // Read once into a local, so the null check and the builder see the same value.
        final Context context = this.context;

        if (context == null) {
            throw new IllegalStateException("Context has not been initialized.");
        }

        ImageLoader.Builder builder = new ImageLoader.Builder(context);

        // Fetching and intercepting run on the network dispatcher, decoding and transforming on
        // the disk dispatcher.
        builder.fetcherDispatcher(networkScope);
        builder.decoderDispatcher(diskScope);
        builder.transformationDispatcher(diskScope);
        builder.interceptorDispatcher(networkScope);

        return builder.build();
    }
}
