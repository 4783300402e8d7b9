/*
 * Composable body that lays out a Scaffold using default slots and fills its content with
 * ComposeScreens.surfaceContent, so the scaffold shows the withdrawal sheet drawn by
 * AmountFeeContent.
 */
package app.investments.briteren;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import material3.ScaffoldKt;

import runtime.Composer;

public final class SurfaceContent implements Function2 {
    public static final SurfaceContent INSTANCE = new SurfaceContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
            // The flags 1572864 and 63 are passed unchanged with the content lambda.
            ScaffoldKt.Scaffold(null, null, 0L, 0L, null, 0.0f, ComposeScreens.surfaceContent, composer, 1572864, 63);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
