/*
 * Title callback that shares a sheetState with the sheet body: unless the flag check calls
 * composer.D(), it resolves the title string and a float from sheetState and passes them, with
 * sheetContent and onClose, to AppBarKt.AppBar.
 */
package app.pocket.ui;

import B0.j_2;

import b0.t0_2;

import com.renterio.ui.compose.appbar.AppBarKt;
import com.renterio.ui.compose.list_item.ListItemUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import n1.e_2;

import app.resources2.StringResourceIds2;

public final class WithdrawalInfoTitleContent implements Function2 {
    public final Function0<Unit> onClose;
    public final t0_2 sheetState;

    public WithdrawalInfoTitleContent(t0_2 scrollState, Function0<Unit> function0) {
        this.sheetState = scrollState;
        this.onClose = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            // The title is resolved before the scroll-dependent value, keeping the composition order.
            String title = e_2.e(composer, StringResourceIds2.pocket_withdrawalInfoTitle);
            // Recomputed from sheetState on every body run, so AppBar gets its current value
            // rather than one captured at construction.
            float elevation = ListItemUtils.clampedWidthFromScope(this.sheetState);
            AppBarKt.AppBar(null, elevation, title, null, 0L, 0L, false, null, PocketScreenComposables.sheetContent, this.onClose, composer, 100663296, 249);
        }
        return Unit.a;
    }
}
