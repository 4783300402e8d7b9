/*
 * Composable body that either skips or draws the ic_cross drawable, loaded through n1.d_2.a and
 * passed to M_2.a with the remaining arguments left null or zero.
 */
package app.di.modules3;

import androidx.compose.runtime.Composer;

import b0.M_2;

import app.resources.DrawableRes;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CloseIconLambda implements Function2 {
    public static final CloseIconLambda INSTANCE = new CloseIconLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Flags masked with 11 equal to 2, while the composer is skipping, means the earlier
        // output is reused.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            M_2.a(n1.d_2.a(composer, DrawableRes.ic_cross), null, null, null, null, 0.0F, null, composer, 56, 124);
        }
        return Unit.INSTANCE;
    }
}
