/*
 * Hands out one fixed default per integer id, acting as a no-argument Kotlin function. The id is
 * set once in the constructor, and invoke switches on it to return that id's value as a plain
 * Object. Ids 0, 2 and 7 to 10 give Kotlin's Unit, and 1 and 11 build fresh objects on every call.
 * Ids 3 to 6 and 12 to 18 give Params bundles, and 19 to 28 delegate to default factories on the
 * spend click, action and view-state types. Callers must cast the result to the type their id
 * yields, since nothing here checks it.
 */
package com.renterio.savers_impl.ui.naughty;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.renterio.compliance.domain.models.KycFeatureType;
import com.renterio.investments.common.PortfolioType;
import com.renterio.savers_impl.ui.payday.MonthDay;
import com.renterio.spend.ui.fragments.AlneNiaFragment;
import com.renterio.spend.ui.models.OnClickEvent;
import com.renterio.spend.ui.models.SpendOverviewActions;
import com.renterio.spend.ui.models.alneNia.MonthsResolver;
import com.renterio.spend.ui.models.spendTracker.SpendActivityView;
import com.renterio.spend.ui.models.spendTracker.SpendTrackerClickEvents;
import com.renterio.subscription.domain.models.SubscriptionUpsellSource;

import java.util.ArrayList;
import java.util.EnumSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

import parameters.Params;

/**
 * Supplies the default value selected by {@code id}.
 */
public final class NaughtyDefaultsSupplier implements Function0 {
    /**
     * Chosen once per instance, so a given supplier returns the same kind of value on every invoke
     * call.
     */
    public final int id;

    public NaughtyDefaultsSupplier(int id) {
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return Unit.INSTANCE;
            case 1: {
                // A new LiveData is made on each call, so two invocations never share one. It is
                // given an ArrayList of every MonthDay constant in declaration order, because
                // EnumSet.allOf iterates by ordinal.
                LiveData data = new MutableLiveData<>();
                data.k(new ArrayList<>(EnumSet.allOf(MonthDay.class)));
                return data;
            }
            case 2:
                return Unit.INSTANCE;
            case 3:
                // Ids 3 and 6 are built from identical arguments. So are 13, 14 and 17 (null,
                // true), and 12 and 15 (null, false).
                return Params.of(Boolean.FALSE, KycFeatureType.INVESTMENT);
            case 4:
                return Params.of(PortfolioType.PORTFOLIO_SIPP);
            case 5:
                return Params.of(Boolean.TRUE);
            case 6:
                return Params.of(Boolean.FALSE, KycFeatureType.INVESTMENT);
            case 7:
                return Unit.INSTANCE;
            case 8:
                return Unit.INSTANCE;
            case 9:
                return Unit.INSTANCE;
            case 10:
                return Unit.INSTANCE;
            case 11: {
                KProperty<Object>[] delegatedProperties = AlneNiaFragment.delegatedProperties;
                return new MonthsResolver();
            }
            case 12: {
                KProperty<Object>[] delegatedProperties = AlneNiaFragment.delegatedProperties;
                return Params.of(null, Boolean.FALSE);
            }
            case 13: {
                KProperty<Object>[] delegatedProperties = AlneNiaFragment.delegatedProperties;
                return Params.of(null, Boolean.TRUE);
            }
            case 14:
                return Params.of(null, Boolean.TRUE);
            case 15:
                return Params.of(null, Boolean.FALSE);
            case 16:
                return Params.of(SubscriptionUpsellSource.NAUGHTY_RULE);
            case 17:
                return Params.of(null, Boolean.TRUE);
            case 18:
                return Params.of(SubscriptionUpsellSource.SPEND_TRACKER);
            case 19:
                return OnClickEvent.defaultLinkOrAddAccountClick();
            case 20:
                return OnClickEvent.defaultAccountsReloadClick();
            case 21:
                return OnClickEvent.defaultTransactionsReloadClick();
            case 22:
                return OnClickEvent.defaultLatestTransactionsSeeAllClick();
            case 23:
                return OnClickEvent.defaultSpotlightDismissed();
            case 24:
                return SpendOverviewActions.defaultBillTrackerSectionClicked();
            case 25:
                return SpendOverviewActions.defaultAddBillClicked();
            case 26:
                return SpendOverviewActions.defaultAccountsClicked();
            case 27:
                return SpendOverviewActions.defaultSpendTrackerClicked();
            case 28:
                return SpendActivityView.State.doNothing();
            // Any id not listed, such as 29 or -1, falls through to the ignore-reload click
            // handler here rather than failing.
            default:
                return SpendTrackerClickEvents.ignoreReloadClick();
        }
    }
}
