/*
 * Draws one of two toolbars, chosen by showHomeToolbar, which is fixed at construction. When it is
 * true, HomeToolbarKt.HomeToolbar gets the event handler and a width from
 * ListItemUtils.clampedWidth on listState. When it is false, SaveScreenKt.SaveToolbar gets
 * listState directly. If the flags under mask 11 equal 2 and composer.i() is true, composer.D() is
 * called instead.
 */
package com.renterio.pockets.ui.list.save;

import B0.j_2;

import g0.G_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.renterio.ui.compose.list_item.ListItemUtils;
import com.renterio.widget.hometoolbar.HomeToolbarEventHandler;
import com.renterio.widget.hometoolbar.HomeToolbarKt;

public final class SaveToolbarContent implements Function2 {
    public final boolean showHomeToolbar;
    /**
     * Used only on the HomeToolbar branch; the SaveToolbar branch does not pass it on.
     */
    public final HomeToolbarEventHandler toolbarEventHandler;
    public final G_2 listState;

    public SaveToolbarContent(boolean showHomeToolbar, HomeToolbarEventHandler toolbarEventHandler, G_2 listState) {
        this.showHomeToolbar = showHomeToolbar;
        this.toolbarEventHandler = toolbarEventHandler;
        this.listState = listState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object comp1, Object comp2) {
        j_2 composer = (j_2) comp1;
        // Skips the content when nothing changed and the composer may skip
        if ((((Number) comp2).intValue() & 11) != 2 || !composer.i()) {
            boolean z = this.showHomeToolbar;
            G_2 lazyListState = this.listState;
            if (z) {
                composer.v(1102024769);
                HomeToolbarKt.HomeToolbar(this.toolbarEventHandler, ListItemUtils.clampedWidth(lazyListState), null, null, composer, 0);
                composer.I();
            } else {
                composer.v(1102213063);
                SaveScreenKt.SaveToolbar(lazyListState, composer, 0);
                composer.I();
            }
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
