/*
 * Function2 that recomposes TrackerScreen.ProgressList with its two stored ints, using flags
 * derived from the stored changed value rather than the one passed to invoke.
 */
package app.subscriptions.ui;

import B0.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PairedIntContent implements Function2 {
    public final int $first$inlined;
    public final int $second$inlined;
    public final int $$changed;

    public PairedIntContent(int first, int second, int changed) {
        this.$first$inlined = first;
        this.$second$inlined = second;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 of the stored flags is forced on before B0.c_2.I runs; a stored value of 4 becomes
        // 5.
        int changedFlags = B0.c_2.I(this.$$changed | 1);
        TrackerScreen.ProgressList(this.$first$inlined, this.$second$inlined, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
