/*
 * Returns one of several fixed values, chosen by the case number given at construction, so one
 * Function0 class serves many callers. Most cases return Unit, as does any unlisted number,
 * including negatives. The other cases return Koin parameter holders, a zeroed float array, a new
 * Matrix or null.
 */
package com.renterio.watchlist_impl.ui.details.components;

import android.graphics.Matrix;

import com.renterio.subscription.domain.models.SubscriptionUpsellSource;
import com.renterio.vrp.ui.navigation.IntroSource;
import com.renterio.youraccount_impl.view.fragments.YourAccountFragment;

import app.registry2.DependencyHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import org.koin.core.parameter.ParametersHolderKt;

public final class ValueSupplier implements Function0 {

    /**
     * Checked on every invoke, so the cases that allocate produce a fresh object on each call.
     */
    public final int caseId;

    public ValueSupplier(int i) {
        this.caseId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return Unit.INSTANCE;
            // Cases 1 and 8 build the same Koin holder: the UPGRADE_ME source followed by two
            // false flags.
            case 1:
                Boolean bool = Boolean.FALSE;
                return ParametersHolderKt.parametersOf(SubscriptionUpsellSource.UPGRADE_ME, bool, bool);
            // Case 2 builds a holder of three false flags, with no source value in front.
            case 2:
                Boolean bool2 = Boolean.FALSE;
                return ParametersHolderKt.parametersOf(bool2, bool2, bool2);
            case 3:
            case 4:
            case 5:
            case 6:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
                return Unit.INSTANCE;
            // Case 7 builds a holder containing only the PROFILE intro source.
            case 7:
                {
                    KProperty<Object>[] properties = YourAccountFragment.$$delegatedProperties;
                    return ParametersHolderKt.parametersOf(IntroSource.PROFILE);
                }
            case 8:
                {
                    KProperty<Object>[] properties = YourAccountFragment.$$delegatedProperties;
                    Boolean bool3 = Boolean.FALSE;
                    return ParametersHolderKt.parametersOf(SubscriptionUpsellSource.UPGRADE_ME, bool3, bool3);
                }
            case 16:
                // Each call allocates its own eight-float array, all zero.
                return new float[8];
            case 17:
                // Each call allocates a new android.graphics.Matrix, which starts as the identity
                // matrix.
                return new Matrix();
            // Case 23 returns null rather than Unit, so a caller must accept a null result from
            // this case.
            case 23:
                {
                    DependencyHolder holder = DependencyHolder.INSTANCE;
                    return null;
                }
            // Any case not listed above, such as 29 or -1, falls here and returns Unit.
            default:
                return Unit.INSTANCE;
        }
    }
}
