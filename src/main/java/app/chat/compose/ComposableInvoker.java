/*
 * Calls one of seven composables again with a stored modifier, change mask and defaults mask, with
 * kind choosing the target. DividerComposable.LogoAvatar builds it with kind 0 and places it in
 * its scope, so a later invoke repeats the LogoAvatar call with the same modifier. The composer
 * comes from the first invoke argument. The second argument must be a non-null Integer, because
 * every branch dereferences it and would throw NullPointerException on null.
 */
package app.chat.compose;

import B0.j_2;

import N0.g_2;

import com.renterio.cash_isa_impl.ui.transfer_in.explainer_screen.ImportantInformationKt;
import com.renterio.pockets.ui.list.components.ListComponents;
import com.renterio.vrp_impl.ui.manage.preview.ManagePreviewsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import subscription.missions.MissionsComposables;
import ui.info.InfoComposables;
import withdrawal.ui.WithdrawalInfoScreen;

/**
 * Restart lambda for several composables; {@code kind} selects which one is called again.
 */
public final class ComposableInvoker
        implements Function2 {
    /**
     * Branch selector: 0 to 5 pick a specific target, and any other value, negatives included,
     * falls through to WithdrawalInfo.
     */
    public final int kind;
    public final int changed;
    public final g_2 modifier;
    public final int defaults;

    /**
     * The three-argument form always uses kind 5, the MissionsContent branch, which reads changed
     * and defaults in swapped roles.
     */
    public ComposableInvoker(
            g_2 modifier,
            int changed,
            int defaults
    ) {
        this.kind = 5;
        this.changed = changed;
        this.modifier = modifier;
        this.defaults = defaults;
    }

    public ComposableInvoker(
            g_2 modifier,
            int changed,
            int defaults,
            int kind
    ) {
        this.kind = kind;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int kind = this.kind;
        j_2 composer = (j_2) object;
        Integer integer = (Integer) object2;
        switch (kind) {
            case 0: {
                integer.intValue();
                // The stored changed value gets bit 0 set before B0.c_2.I, so 6 becomes 7; every
                // branch except kind 5 applies this same step.
                int updated = B0.c_2.I(this.changed | 1);
                DividerComposable.LogoAvatar(modifier, composer, updated, defaults);
                return Unit.INSTANCE;
            }
            case 1: {
                integer.intValue();
                int updated = B0.c_2.I(this.changed | 1);
                ImportantInformationKt.ImportantInformation(modifier, composer, updated, defaults);
                return Unit.INSTANCE;
            }
            case 2: {
                integer.intValue();
                int updated = B0.c_2.I(this.changed | 1);
                ListComponents.ListContent(modifier, composer, updated, defaults);
                return Unit.INSTANCE;
            }
            case 3: {
                integer.intValue();
                int updated = B0.c_2.I(this.changed | 1);
                ManagePreviewsKt.ManagePreview(modifier, composer, updated, defaults);
                return Unit.INSTANCE;
            }
            case 4: {
                integer.intValue();
                int updated = B0.c_2.I(this.changed | 1);
                InfoComposables.InfoContent(modifier, composer, updated, defaults);
                return Unit.INSTANCE;
            }
            case 5: {
                integer.getClass();
                // Unlike the other branches, here defaults gets bit 0 and is passed third, while
                // changed is passed unaltered as the fourth argument.
                int updated = B0.c_2.I(defaults | 1);
                int first = this.changed;
                MissionsComposables.MissionsContent(modifier, composer, updated, first);
                return Unit.INSTANCE;
            }
            default: {
                integer.intValue();
                int updated = B0.c_2.I(this.changed | 1);
                WithdrawalInfoScreen.WithdrawalInfo(modifier, composer, updated, defaults);
                return Unit.INSTANCE;
            }
        }

    }
}
