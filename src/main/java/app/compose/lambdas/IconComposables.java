/*
 * CloseIcon hands the ic_cross drawable, loaded through n1.d_2.a, to t1_2.a. closeIconLambda wraps
 * that one field-free instance once at class load, and TitleBarContent passes it to every toolbar
 * it builds.
 */
package app.compose.lambdas;

import B0.j_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import p0.v_2;
import q0.A1_2;
import q0.t1_2;
import app.resources.DrawableRes;

import org.jetbrains.annotations.NotNull;

public final class IconComposables {
    @NotNull
    public static final IconComposables instance = new IconComposables();
    @NotNull
    public static final J0.a_2 closeIconLambda = new J0.a_2(1853674287, false, IconComposables.CloseIcon.instance);

    public static final class CloseIcon implements Function2 {
        public static final IconComposables.CloseIcon instance = new IconComposables.CloseIcon();

        @Override
        public final Object invoke(Object p1, Object p2) {
            j_2 composer = (j_2)p1;
            int changed = ((Number)p2).intValue();
            // 11 is binary 1011. With changed 2 the masked value is 2, so if composer.i() is true,
            // composer.D() runs and no icon is produced. With changed 3 the masked value is 3, so
            // the icon call runs.
            if ((changed & 11) == 2 && composer.i()) {
                composer.D();
            } else {
                t1_2.a(n1.d_2.a(composer, DrawableRes.ic_cross), "", null, v_2.e(A1_2.a, composer), composer, 56, 4);
            }

            return Unit.INSTANCE;
        }
    }
}
