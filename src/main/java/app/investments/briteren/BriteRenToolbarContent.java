/*
 * Composable body for a top app bar titled with the withdrawal-info string and tied to a scroll
 * state. On each pass it looks up the title, reuses or rebuilds the back-click handler through the
 * composer's remembered slot, and draws TopAppBar. When the change mask and composer allow
 * skipping, it jumps to the group end without drawing.
 */
package app.investments.briteren;

import app.resources2.StringResourceIds2;

import app.spend.ClickActionHandler;

import app.ui.topappbar.TopAppBarKt;

import foundation.ScrollState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import resources.StringResources;

import runtime.Composer;

public final class BriteRenToolbarContent implements Function2 {
    /**
     * Passed straight to TopAppBar.
     */
    public final ScrollState state;
    /**
     * Wrapped in a ClickActionHandler and used as the back action.
     */
    public final Function0<Unit> onBack;

    public BriteRenToolbarContent(ScrollState scrollState, Function0<Unit> function0) {
        this.state = scrollState;
        this.onBack = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
            String strE = StringResources.stringResource(composer, StringResourceIds2.briteRenWithdrawalInfo_toolbarTitle);
            Function0<Unit> function0 = this.onBack;
            // Opens a group that must be closed by the endReplaceableGroup below on every path, so
            // the remembered slot stays aligned.
            composer.startReplaceableGroup(242296530);
            boolean zJ = composer.changed(function0);
            Object objW = composer.rememberedValue();
            // The handler is rebuilt only when onBack changed or nothing is stored yet; otherwise
            // the previous handler is reused across recompositions.
            if (zJ || objW == Composer.Companion.Empty) {
                objW = new ClickActionHandler(function0, 4);
                composer.updateRememberedValue(objW);
            }
            composer.endReplaceableGroup();
            TopAppBarKt.TopAppBar(strE, this.state, null, (Function0) objW, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
