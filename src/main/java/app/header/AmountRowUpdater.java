/*
 * Replays a composable call from six final fields when invoked with a composer, ignoring invoke's
 * second argument. The meaning of the two int fields swaps with the mode, so each constructor only
 * works with its own branch in invoke.
 */
package app.header;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import remote.image.BackgroundBoxKt;

// Restart block shared by AmountRow.Render (mode 0) and BackgroundBox (mode 1)
public final class AmountRowUpdater implements Function2 {
    public final int mode;
    /**
     * In mode 0 this holds the int that Render passes to n1.d_2.a. In mode 1 it holds changed
     * flags, which invoke ORs with 1 before passing them through B0.c_2.I.
     */
    public final int iconResOrChanged;
    public final N0.g_2 modifier;
    public final float dividerFraction;
    public final long tint;
    /**
     * In mode 0 this holds changed flags, which are ORed with 1 on replay. In mode 1 it holds a
     * value passed unchanged as BackgroundBox's last argument.
     */
    public final int changedOrDefaults;

    public AmountRowUpdater(int iconRes, N0.g_2 modifier, float dividerFraction, long tint, int changed) {
        this.mode = 0;
        this.iconResOrChanged = iconRes;
        this.modifier = modifier;
        this.dividerFraction = dividerFraction;
        this.tint = tint;
        this.changedOrDefaults = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                B0.j_2 composer = (B0.j_2) obj;
                // ORing in 1 sets bit 0 of the replayed flags; in Render, bit 0 set is what lets
                // the stored modifier survive when g0() is false.
                int iUpdateChangedFlags = B0.c_2.I(this.changedOrDefaults | 1);
                float f = this.dividerFraction;
                long j = this.tint;
                int i = this.iconResOrChanged;
                AmountRow.Render(this.modifier, f, j, composer, i, iUpdateChangedFlags);
                return Unit.INSTANCE;
            }
            // Any mode other than 0 falls into this branch, but the constructors only ever set 0
            // or 1.
            default: {
                B0.j_2 composer = (B0.j_2) obj;
                int iUpdateChangedFlags = B0.c_2.I(this.iconResOrChanged | 1);
                N0.g_2 modifier = this.modifier;
                long j = this.tint;
                BackgroundBoxKt.BackgroundBox(modifier, this.dividerFraction, j, composer, iUpdateChangedFlags, this.changedOrDefaults);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The argument order here is tint before dividerFraction, the reverse of the mode-0
     * constructor.
     */
    public AmountRowUpdater(N0.g_2 modifier, long tint, float dividerFraction, int changed, int defaults) {
        this.mode = 1;
        this.modifier = modifier;
        this.tint = tint;
        this.dividerFraction = dividerFraction;
        this.iconResOrChanged = changed;
        this.changedOrDefaults = defaults;
    }
}
