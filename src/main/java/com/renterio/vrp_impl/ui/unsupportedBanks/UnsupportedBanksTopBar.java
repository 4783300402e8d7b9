/*
 * Draws the unsupported banks top bar: a toolbar whose title text is resolved from a string
 * resource. Its height argument is taken from the height of the Alignment held in titleState.
 */
package com.renterio.vrp_impl.ui.unsupportedBanks;

import runtime.Composer;
import runtime.MutableState2;

import units.Alignment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.resources2.StringResourceIds2;
import com.renterio.ui.compose.appbar.AppBarKt;
import res.StringResources;

public final class UnsupportedBanksTopBar
implements Function2 {
    public final Function0<Unit> onBack;
    public final MutableState2<Alignment> titleState;

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer)composerArg;
        // Skip when nothing changed and the composer allows skipping.
        if ((((Number)changed).intValue() & 0xB) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The height is read from the state holder on each render that is not skipped, so the
        // toolbar gets the value the holder has at that moment.
        float titleHeight = this.titleState.getValue().height;
        String title = StringResources.resolve(composer, StringResourceIds2.vrp_quickTransfers);
        UnsupportedBanksComposables.INSTANCE.getClass();
        // onBack is passed together with the shared backIconLambda, and the remaining toolbar
        // options are left at null, zero or false.
        AppBarKt.showTitleToolbar(null, titleHeight, title, null, 0L, 0L, false, null, UnsupportedBanksComposables.backIconLambda, this.onBack, composer, 0x6000000, 249);
        return Unit.INSTANCE;
    }

    public UnsupportedBanksTopBar(Function0<Unit> function, MutableState2<Alignment> mutableState2) {
        this.onBack = function;
        this.titleState = mutableState2;
    }
}
