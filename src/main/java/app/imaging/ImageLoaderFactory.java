package app.imaging;

import a5.g_2;
import a5.h_2;
import a5.j_2;

import android.content.Context;

import app.coroutine2.U_2;
import app.coroutine2.z_2;

import l5.c_2;

import org.jetbrains.annotations.NotNull;

import pw.m_2;

/**
 * The context field must be assigned before a() is called. Both scopes are fixed when the object
 * is constructed.
 */
public final class ImageLoaderFactory implements h_2 {

    @NotNull
    public final z_2 diskScope;
    @NotNull
    public final z_2 networkScope;
    public Context context;

    public ImageLoaderFactory() {
        z_2 diskDispatcher = U_2.a.l1(5);
        this.diskScope = diskDispatcher;
        var networkDispatcher = m_2.c;
        this.networkScope = networkDispatcher.l1(5);
    }

    @Override
    @NotNull
    public final j_2 a() {
        final var networkScope = this.networkScope;
        final var diskScope = this.diskScope;
        // Read once into a local, so the null check and the builder see the same value.
        final Context context = this.context;

        if (context == null) {
            throw new IllegalStateException("Context has not been initialized.");
        }

        g_2.a_2 builder = new g_2.a_2(context);

        // Each c_2.a call takes the previous result as its first argument. The four calls form a
        // chain, so their order matters.
        var networkConstraints = c_2.a(builder.b, null,
                networkScope, null, null, null, 32765);
        var diskConstraints = c_2.a(
                networkConstraints,
                null,
                null,
                diskScope,
                null,
                null, 32763);

        var loaderConstraints2 = c_2.a(diskConstraints,
                null,
                null, null, diskScope, null, 32759);

        var loaderConstraints = c_2.a(loaderConstraints2, networkScope,
                null, null, null, null, 32766);

        // Must be stored back before builder.a(), so the built j_2 uses the chained value.
        builder.b = loaderConstraints;

        return builder.a();
    }
}
