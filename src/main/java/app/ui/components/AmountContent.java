/*
 * Carries the arguments of one AssetListItemKt.priceAndPerformance call so the call can be run
 * later as a two-argument function taking a Composer.
 */
package app.ui.components;

import B0.Composer;

import com.renterio.utilities.Amount;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AmountContent implements Function2 {
    public final Amount amount;
    public final int changedFlags;
    public final double fraction;

    public AmountContent(Amount amount, double d, int i) {
        this.amount = amount;
        this.fraction = d;
        this.changedFlags = i;
    }

    /**
     * invoke unboxes its second argument as an Integer and discards it, so a non-Integer there
     * throws ClassCastException; the stored flags are passed on with bit 1 ORed in.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        AssetListItemKt.priceAndPerformance(this.amount, this.fraction, (Composer) obj, B0.c_2.I(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
