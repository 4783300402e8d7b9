/*
 * Callback that looks up the withdrawal-times title string and passes it, together with the shared
 * cross-icon wrapper and the stored back callback, to AppBarKt.showTitleToolbar.
 * DetailsComponentKt creates one on each building pass, using either the caller's callback or its
 * default.
 */
package app.composables;

import B0.j_2;

import com.renterio.ui.compose.appbar.AppBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.resources2.AppStrings;

public final class WithdrawalTimesAppBar implements Function2 {
    /**
     * Passed straight through to the toolbar; nothing in this class calls it.
     */
    public final Function0<Unit> onBackClick;

    public WithdrawalTimesAppBar(Function0<Unit> onBackClick) {
        this.onBackClick = onBackClick;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        j_2 composer = (j_2) p1;
        if ((((Number) p2).intValue() & 0xB) == 2 && composer.i()) {
            composer.D();
        } else {
            String title = n1.e_2.e(composer, AppStrings.pocket_withdrawalTimesTitle);
            ComposableSingletons.INSTANCE.getClass();
            AppBarKt.showTitleToolbar(null, 0.0f, title, null, 0L, 0L, false, null,
                    ComposableSingletons.crossIconLambda, onBackClick, composer, 100663296, 0xFB);
        }

        return Unit.INSTANCE;
    }
}
