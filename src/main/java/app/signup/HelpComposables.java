/*
 * Holds the help content lambdas as field-free singletons. helpIcon wraps HelpIcon, which hands
 * the ic_help drawable to M_2.a, and HelpIconButton uses it as its action content. HelpContent
 * calls HelpAppBar with a new HelpActions(0) on each call that gets past the skip test.
 */
package app.signup;

import B0.j_2;
import b0.M_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.resources.DrawableRes;

import org.jetbrains.annotations.NotNull;

public final class HelpComposables {
    @NotNull
    public static final HelpComposables instance = new HelpComposables();
    /**
     * Built once at class load, and every HelpIconButton shares this same object.
     */
    @NotNull
    public static final J0.a_2 helpIcon = new J0.a_2(2041634545, false, HelpComposables.HelpIcon.instance);

    static {
        new J0.a_2(104839328, false, HelpComposables.HelpContent.instance);
    }

    public static final class HelpContent implements Function2 {
        public static final HelpComposables.HelpContent instance = new HelpComposables.HelpContent();

        @Override
        public final Object invoke(Object p1, Object p2) {
            j_2 composer = (j_2)p1;
            int changed = ((Number)p2).intValue();
            // 11 is binary 1011. With changed 2 and composer.i() true, composer.D() runs and
            // HelpAppBar is not called. Any other masked value, such as 3 from changed 3, calls
            // it.
            if ((changed & 11) == 2 && composer.i()) {
                composer.D();
            } else {
                I1.g_2.a_2 companion = I1.g_2.b;
                HelpAppBarKt.HelpAppBar(0.0F, 438, composer, new HelpActions(0), true);
            }

            return Unit.INSTANCE;
        }
    }

    public static final class HelpIcon implements Function2 {
        public static final HelpComposables.HelpIcon instance = new HelpComposables.HelpIcon();

        @Override
        public final Object invoke(Object p1, Object p2) {
            j_2 composer = (j_2)p1;
            int changed = ((Number)p2).intValue();
            if ((changed & 11) == 2 && composer.i()) {
                composer.D();
            } else {
                M_2.a(n1.d_2.a(composer, DrawableRes.ic_help), null, null, null, null, 0.0F, null, composer, 56, 124);
            }

            return Unit.INSTANCE;
        }
    }
}
