/*
 * Packs many small no-argument lambdas into one Function0 class, with classId chosen at
 * construction. Each call to invoke switches on that id. Some ids return Unit and do nothing else,
 * while the rest build a Koin ParametersHolder from fixed values such as flags, an upsell source,
 * chat parameters or transfer details. The instance holds no other state, so a given id builds
 * from the same constants on every call.
 */
package com.renterio.onboarding.ui.enablenotifications;

import com.renterio.subscription.domain.models.SubscriptionUpsellSource;
import com.renterio.transfer.domain.models.TransferDetails;
import com.renterio.transfer.ui.models.Mode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

import app.navigation.api.ChatToAHumanParams;

public final class PreviewDataProvider implements Function0 {

    // Selects which of the small lambdas sharing this class runs
    public final int classId;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            // Ids 0, 1, 3, 4, 9 to 14 and 16 to 21 all return Unit. Only the remaining ids pass a
            // value to parametersOf.
            case 0:  {
                Unit unit = Unit.INSTANCE;
                return unit;
            }

            case 1:  {
                Unit unit = Unit.INSTANCE;
                return unit;
            }

            case 2:  {
                // Ids 2, 5 and 6 share this body and give three positional values: false, true and
                // null. A consumer reading them by position therefore gets null as the third
                // value.
                return ParametersHolderKt.parametersOf(Boolean.FALSE, Boolean.TRUE, null);
            }

            case 3:  {
                Unit unit = Unit.INSTANCE;
                return unit;
            }

            case 4:  {
                Unit unit = Unit.INSTANCE;
                return unit;
            }

            case 5:  {
                return ParametersHolderKt.parametersOf(Boolean.FALSE, Boolean.TRUE, null);
            }

            case 6:  {
                return ParametersHolderKt.parametersOf(Boolean.FALSE, Boolean.TRUE, null);
            }

            case 7:  {
                // The chat parameters are built with three null fields and a false flag and are
                // passed as the only value.
                return ParametersHolderKt.parametersOf(new ChatToAHumanParams(null, null, null, false));
            }

            case 8:  {
                // Id 28 returns the same single true value as this case.
                return ParametersHolderKt.parametersOf(Boolean.TRUE);
            }

            case 9:  {
                Unit unit = Unit.INSTANCE;
                return unit;
            }

            case 10:  {
                Unit unit = Unit.INSTANCE;
                return unit;
            }

            case 11:  {
                Unit unit = Unit.INSTANCE;
                return unit;
            }

            case 12:  {
                Unit unit = Unit.INSTANCE;
                return unit;
            }

            case 13:  {
                Unit unit = Unit.INSTANCE;
                return unit;
            }

            case 14:  {
                Unit unit = Unit.INSTANCE;
                return unit;
            }

            case 15:  {
                // Ids 15, 22, 23, 24 and 27 each pass exactly one SubscriptionUpsellSource
                // constant and differ only in which source they name.
                return ParametersHolderKt.parametersOf(SubscriptionUpsellSource.POCKET_CONVERSION);
            }

            case 16:  {
                Unit unit = Unit.INSTANCE;
                return unit;
            }

            case 17:  {
                Unit unit = Unit.INSTANCE;
                return unit;
            }

            case 18:  {
                Unit unit = Unit.INSTANCE;
                return unit;
            }

            case 19:  {
                Unit unit = Unit.INSTANCE;
                return unit;
            }

            case 20:  {
                Unit unit = Unit.INSTANCE;
                return unit;
            }

            case 21:  {
                Unit unit = Unit.INSTANCE;
                return unit;
            }

            case 22:  {
                return ParametersHolderKt.parametersOf(SubscriptionUpsellSource.INTEREST);
            }

            case 23:  {
                return ParametersHolderKt.parametersOf(SubscriptionUpsellSource.POCKET_CUSTOMIZATION);
            }

            case 24:  {
                return ParametersHolderKt.parametersOf(SubscriptionUpsellSource.UNLIMITED_POCKETS);
            }

            case 25:  {
                Mode mode = Mode.DEPOSIT_TO_CASH_ISA;
                // Ids 25 and 26 each wrap one TransferDetails whose only non-null field is the
                // mode, and they differ only in the Mode constant chosen.
                return ParametersHolderKt.parametersOf(new TransferDetails(mode, null, null, null));
            }

            case 26:  {
                Mode mode = Mode.TRANSFER_TO_PRIMARY_FROM_CASH_ISA;
                return ParametersHolderKt.parametersOf(new TransferDetails(mode, null, null, null));
            }

            case 27:  {
                return ParametersHolderKt.parametersOf(SubscriptionUpsellSource.CASH_ISA_POCKET);
            }

            case 28:  {
                return ParametersHolderKt.parametersOf(Boolean.TRUE);
            }

            default:  {
                // Any id outside 0 to 28, such as -1 or 29, lands here and returns Unit instead of
                // failing.
                Unit unit = Unit.INSTANCE;
                return unit;
            }
        }
    }

    /**
     * The id is stored without a range check, and invoke decides what it means on every call.
     */
    public PreviewDataProvider(int classId) {
        this.classId = classId;
    }
}
