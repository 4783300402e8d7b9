/*
 * Turns saver domain models into the UI types of the brain view: a Banner into an optional
 * inactive badge, a SavingStatus into its UI status and a SolsaTiaFeatureType into its UI type.
 * All three are static and keep no state. Each works by switching on an enum, and a constant that
 * matches no case throws instead of producing a default value.
 */
package misalin;

import T0.C_2;

import com.renterio.brain.ui.new_brain.BrainView$SolsaTiaType;
import com.renterio.brain.ui.new_brain.BrainView$Saver;
import com.renterio.brain.ui.new_brain.BrainView$SavingStatus;
import com.renterio.savers.domain.models.brain_data.Banner;
import com.renterio.savers.domain.models.brain_data.BannerType;
import com.renterio.savers.domain.models.brain_data.PlanTier;
import com.renterio.savers.domain.models.brain_data.SolsaTiaFeatureType;
import com.renterio.savers.domain.models.brain_data.SavingStatus;

import kotlin.NoWhenBranchMatchedException;

public final class BrainViewMapper {
    /**
     * Returns null for an UNKNOWN banner type and for a PLAN banner whose plan is null or UNKNOWN;
     * PRO, ULTRA and PREMIUM become a Plan badge of the same tier, so PLAN with PREMIUM gives
     * Badge.Plan(PREMIUM).
     */
    public static final BrainView$Saver.Inactive.Badge toBrainBadge(Banner banner) {
        BannerType type = banner.getType();
        BrainView$Saver.Inactive.Badge badge = null;
        switch (type) {
            case UNKNOWN:
                break;
            case PLAN: {
                PlanTier plan = banner.getPlan();
                if (plan != null) {
                    BrainView$Saver.Inactive.Badge.RequiredPlanTier requiredPlanTier;
                    switch (plan) {
                        case PRO:
                            requiredPlanTier = BrainView$Saver.Inactive.Badge.RequiredPlanTier.PRO;
                            break;
                        case ULTRA:
                            requiredPlanTier = BrainView$Saver.Inactive.Badge.RequiredPlanTier.ULTRA;
                            break;
                        case PREMIUM:
                            requiredPlanTier = BrainView$Saver.Inactive.Badge.RequiredPlanTier.PREMIUM;
                            break;
                        case UNKNOWN:
                            requiredPlanTier = null;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    if (requiredPlanTier != null) {
                        badge = new BrainView$Saver.Inactive.Badge.Plan(requiredPlanTier);
                    }
                }
                break;
            }
            case OTHER: {
                String text = banner.getText();
                // A null text becomes the empty string; the text and background colours each pass
                // through C_2.b before reaching the Generic badge, and the last argument is null.
                badge = new BrainView$Saver.Inactive.Badge.Generic(text == null ? "" : text,
                        C_2.b(banner.getTextColor()), C_2.b(banner.getBackgroundColor()), null);
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
        return badge;
    }

    /**
     * Three constants change name on the way: LINKING_REQUIRED becomes LINKING_ERROR,
     * NOT_USABLE_MANDATE becomes MANDATE_NOT_USABLE and ENABLED becomes ACTIVE; a null status
     * throws NullPointerException at the switch.
     */
    public static final BrainView$SavingStatus toSavingStatusUi(SavingStatus savingStatus) {
        BrainView$SavingStatus uiStatus;
        switch (savingStatus) {
            case DISABLED:
                uiStatus = BrainView$SavingStatus.DISABLED;
                break;
            case LINKING_REQUIRED:
                uiStatus = BrainView$SavingStatus.LINKING_ERROR;
                break;
            case NOT_USABLE_MANDATE:
                uiStatus = BrainView$SavingStatus.MANDATE_NOT_USABLE;
                break;
            case ENABLED:
                uiStatus = BrainView$SavingStatus.ACTIVE;
                break;
            case UNKNOWN:
                uiStatus = BrainView$SavingStatus.UNKNOWN;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return uiStatus;
    }

    /**
     * Only CASH_ISA, MMF and STOCKS map; any other constant throws IllegalStateException with the
     * constant in its message.
     */
    public static final BrainView$SolsaTiaType toSolsaTiaUi(SolsaTiaFeatureType solsaTiaFeatureType) {
        BrainView$SolsaTiaType uiType;
        switch (solsaTiaFeatureType) {
            case CASH_ISA:
                uiType = BrainView$SolsaTiaType.CASH_ISA;
                break;
            case MMF:
                uiType = BrainView$SolsaTiaType.MMF;
                break;
            case STOCKS:
                uiType = BrainView$SolsaTiaType.STOCKS;
                break;
            default:
                throw new IllegalStateException("Unknown SolsaTiaFeatureType: " + solsaTiaFeatureType);
        }
        return uiType;
    }
}
