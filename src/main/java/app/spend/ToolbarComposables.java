/*
 * Supplies two shared toolbar lambdas, built at class load. backIconNoLabel wraps
 * BackIconWithDescription, which hands the ic_back drawable to M_2.a. loadingIndicator wraps
 * ProgressIndicator, which calls BackgroundBox. Neither lambda class holds fields, so one instance
 * serves every caller.
 */
package app.spend;

import B0.j_2;
import b0.M_2;
import remote.image.BackgroundBoxKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.resources.DrawableRes;

import org.jetbrains.annotations.NotNull;

public final class ToolbarComposables {
    @NotNull
    public static final ToolbarComposables instance = new ToolbarComposables();
    @NotNull
    public static final J0.a_2 backIconNoLabel = new J0.a_2(-588018422, false, ToolbarComposables.BackIconWithDescription.instance);
    @NotNull
    public static final J0.a_2 loadingIndicator = new J0.a_2(-317667712, false, ToolbarComposables.ProgressIndicator.instance);

    public static final class ProgressIndicator implements Function2 {
        public static final ToolbarComposables.ProgressIndicator instance;
        static {
            instance = new ProgressIndicator();
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            j_2 composer = (j_2)p1;
            int changed = ((Number)p2).intValue();
            if ((changed & 11) == 2 && composer.i()) {
                composer.D();
            } else {
                BackgroundBoxKt.BackgroundBox(null, 0.0F, 0L, composer, 0, 7);
            }
            return Unit.INSTANCE;
        }
    }

    public static final class BackIconWithDescription implements Function2 {
        public static final ToolbarComposables.BackIconWithDescription instance = new ToolbarComposables.BackIconWithDescription();

        @Override
        public Object invoke(Object p1, Object p2) {
            j_2 composer = (j_2)p1;
            int changed = ((Number)p2).intValue();
            if ((changed & 11) == 2 && composer.i()) {
                composer.D();
            } else {
                // Differs from NavigationIconComposables.BackIcon only in passing "" rather than
                // null as the second argument.
                M_2.a(n1.d_2.a(composer, DrawableRes.ic_back), "", null, null, null, 0.0F, null, composer, 56, 124);
            }
            return Unit.INSTANCE;
        }
    }
}
