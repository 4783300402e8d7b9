/*
 * Maps an int id, fixed at construction, to a value produced on each invoke. Twelve ids return
 * Unit.INSTANCE, id 3 returns the result of a static noOpClick call, and id 4 returns a new
 * CollectionHeaderAdapter. Every other id returns StringFormatter.create applied to an argument
 * picked for that id. The switch keeps no state between calls, so one instance can be invoked any
 * number of times.
 */
package app.recurring.compose;

import com.renterio.app.features.investments.analytics.FundInstrumentAnalytics;
import com.renterio.cash_isa.navigation.BriteRenTransferInSource;
import com.renterio.compliance.domain.models.KycFeatureType;
import com.renterio.compliance.ui.phoneVerification.PhoneVerificationFlowFeature;
import com.renterio.home.ui.models.UiPlumValue;
import com.renterio.subscription.domain.models.SubscriptionUpsellSource;
import com.renterio.vrp.ui.navigation.IntroSource;

import app.deeplink.actions.SplitterActionParams;

import app.listeners2.CollectionHeaderAdapter;

import formatting.StringFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Supplies initial values and parameters, selected by id.
public final class InitialValueProvider implements Function0<Object> {
    /**
     * Read only by invoke; because it is final, a given instance always takes the same branch.
     */
    public final int id;

    public InitialValueProvider(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return UiPlumValue.noOpClick();
            case 4:
                return new CollectionHeaderAdapter();
            case 5:
                // Builds a new SplitterActionParams on each call. It differs from id 27 only in
                // its string, which here comes from the analytics event's getEventValue.
                return StringFormatter.create(new SplitterActionParams(false, null, false, false, FundInstrumentAnalytics.Event.INVESTMENT_PRODUCT_DETAILS_SCREEN.getEventValue(), 15, null));
            case 6:
                // Ids 6 and 9 both pass Boolean.TRUE, and ids 21 and 23 both pass
                // IntroSource.BRAIN. Changing one of a pair leaves the other as it is.
                return StringFormatter.create(Boolean.TRUE);
            case 7:
                // Ids 7 and 26 pass two arguments, a Boolean and a KycFeatureType; every other
                // StringFormatter case here passes one.
                return StringFormatter.create(Boolean.FALSE, KycFeatureType.INVESTMENT);
            case 8:
                return StringFormatter.create(new String());
            case 9:
                return StringFormatter.create(Boolean.TRUE);
            case 10:
                return StringFormatter.create(IntroSource.ACCOUNT);
            case 11:
                return Unit.INSTANCE;
            case 12:
                return Unit.INSTANCE;
            case 13:
                return Unit.INSTANCE;
            case 14:
                return StringFormatter.create(Boolean.FALSE);
            case 15:
                return Unit.INSTANCE;
            case 16:
                return Unit.INSTANCE;
            case 17:
                return Unit.INSTANCE;
            case 18:
                return Unit.INSTANCE;
            case 19:
                return Unit.INSTANCE;
            case 20:
                return Unit.INSTANCE;
            case 21:
                return StringFormatter.create(IntroSource.BRAIN);
            case 22:
                // The array has one slot, left null by Java's array default.
                return StringFormatter.create(new Object[1]);
            case 23:
                return StringFormatter.create(IntroSource.BRAIN);
            case 24:
                return StringFormatter.create(PhoneVerificationFlowFeature.CARD);
            case 25:
                return StringFormatter.create(KycFeatureType.CARD);
            case 26:
                return StringFormatter.create(Boolean.TRUE, KycFeatureType.CARD);
            case 27:
                return StringFormatter.create(new SplitterActionParams(false, null, false, false, "card_management", 15, null));
            case 28:
                return StringFormatter.create(SubscriptionUpsellSource.CARD_TILE);
            // Every id not listed, including negatives, returns the
            // BriteRenTransferInSource.ONBOARDING value.
            default:
                return StringFormatter.create(BriteRenTransferInSource.ONBOARDING);
        }
    }
}
