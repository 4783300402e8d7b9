/*
 * Renders a BackgroundBox as one shared stateless Function2. It passes a null first argument,
 * 0.0f, and a value that c_2.b builds from A1_2.a and the composer.
 */
package app.directdebit.ui;

import B0.j_2;

import com.ixsafen.android.sdk.capture.ui.camera.util.c_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.A1_2;

import remote.image.BackgroundBoxKt;

public final class CameraPreviewComposable implements Function2 {
    public static final CameraPreviewComposable INSTANCE = new CameraPreviewComposable();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        j_2 composer = (j_2) composerArg;
        // Only bits 0, 1 and 3 of the flags are tested. With flags 10, 10 & 11 = 10, so the box is
        // drawn without consulting composer.i().
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            BackgroundBoxKt.BackgroundBox(null, 0.0f, c_2.b(A1_2.a, composer, composer), composer, 0, 5);
        }
        return Unit.INSTANCE;
    }
}
