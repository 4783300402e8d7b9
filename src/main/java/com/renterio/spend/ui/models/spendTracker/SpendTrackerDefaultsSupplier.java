/*
 * Returns a fixed value picked by an index given at construction: Unit.INSTANCE for most indices,
 * a click event, a c_2.A(Boolean.FALSE) result, or a Koin parameter holder made with parametersOf.
 * Because the index never changes, each instance takes the same switch branch on every call to
 * invoke.
 */
package com.renterio.spend.ui.models.spendTracker;

import B0.c_2;

import com.renterio.subscription.domain.models.SubscriptionUpsellSource;
import com.renterio.subscription_impl.view.fragments.ManageSubscriptionFragment;
import com.renterio.subscription_impl.view.fragments.StartSubscriptionFragment;
import com.renterio.subscription_impl.view.fragments.SubscriptionsOptionsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import org.koin.core.parameter.ParametersHolderKt;


public final class SpendTrackerDefaultsSupplier implements Function0 {
    /**
     * Final and set only in the constructor, so one instance always selects the same case.
     */
    public final int caseIndex;

    public SpendTrackerDefaultsSupplier(int i) {
        this.caseIndex = i;
    }

    // One supplier class shared by many call sites; caseIndex picks the value returned.
    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // Case 0 returns whatever SpendTrackerClickEvents.ignoreUpgradeClick() returns,
                // computed again on each call.
                return SpendTrackerClickEvents.ignoreUpgradeClick();
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                // Cases 4 and 27 both return the result of c_2.A(Boolean.FALSE), calling it again
                // on each invoke.
                return c_2.A(Boolean.FALSE);
            case 5:
                return Unit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            case 7: {
                KProperty<Object>[] properties = ManageSubscriptionFragment.$$delegatedProperties;
                // Builds a holder with three entries, in this order: the CHANGE_PLAN source, then
                // false, then false.
                return ParametersHolderKt.parametersOf(SubscriptionUpsellSource.CHANGE_PLAN, Boolean.FALSE, Boolean.FALSE);
            }
            case 8: {
                KProperty<Object>[] properties = ManageSubscriptionFragment.$$delegatedProperties;
                // The (Object) cast makes the varargs call receive an array with one null element
                // rather than a null array; case 18 does the same.
                return ParametersHolderKt.parametersOf((Object) null);
            }
            case 9: {
                KProperty<Object>[] properties = ManageSubscriptionFragment.$$delegatedProperties;
                // A string and a boolean, in the same shape that cases 14 and 15 use with their
                // own labels.
                return ParametersHolderKt.parametersOf("NONE", Boolean.FALSE);
            }
            case 10: {
                KProperty<Object>[] properties = ManageSubscriptionFragment.$$delegatedProperties;
                return ParametersHolderKt.parametersOf(Boolean.TRUE);
            }
            case 11: {
                KProperty<Object>[] properties = StartSubscriptionFragment.$$delegatedProperties;
                return Unit.INSTANCE;
            }
            case 12:
                // Cases 12 and 13 return holders with the same two true values; 13 first reads
                // SubscriptionsOptionsFragment's property array.
                return ParametersHolderKt.parametersOf(Boolean.TRUE, Boolean.TRUE);
            case 13: {
                KProperty<Object>[] properties = SubscriptionsOptionsFragment.$$delegatedProperties;
                return ParametersHolderKt.parametersOf(Boolean.TRUE, Boolean.TRUE);
            }
            case 14:
                return ParametersHolderKt.parametersOf("FUNDS", Boolean.FALSE);
            case 15:
                return ParametersHolderKt.parametersOf("STOCKS", Boolean.FALSE);
            case 16:
                return Unit.INSTANCE;
            case 17:
                // Two false entries; case 17 is the only case that returns this pair.
                return ParametersHolderKt.parametersOf(Boolean.FALSE, Boolean.FALSE);
            case 18:
                return ParametersHolderKt.parametersOf((Object) null);
            case 19:
                return Unit.INSTANCE;
            case 20:
                return Unit.INSTANCE;
            case 21:
                return Unit.INSTANCE;
            case 22:
                return Unit.INSTANCE;
            case 23:
                return Unit.INSTANCE;
            case 24:
                return Unit.INSTANCE;
            case 25:
                return Unit.INSTANCE;
            case 26:
                return Unit.INSTANCE;
            case 27:
                return c_2.A(Boolean.FALSE);
            case 28:
                return Unit.INSTANCE;
            // A negative index, or any index above 28, lands here and returns Unit.INSTANCE, like
            // most of the numbered cases.
            default:
                return Unit.INSTANCE;
        }
    }
}
