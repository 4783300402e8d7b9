/*
 * Decides whether the VRP banner shows, based on the result of loading a funding source. A null or
 * failed result hides it, and so does a loaded source without VRP support. Otherwise the first
 * mandate of type VRP decides: an authorized or pending mandate hides the banner, while any other
 * status, or no VRP mandate at all, shows it.
 */
package app.vrp;

import com.renterio.core.Either;
import com.renterio.core.Failure;
import com.renterio.fundingsource.domain.models.FundingSource;
import com.renterio.fundingsource.domain.models.Mandate;
import com.renterio.fundingsource.domain.models.MandateType;
import com.renterio.vrp_public.domain.models.VrpBannerStatus;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

public final class VrpBannerStatusMapper {
    @NotNull
    public static final VrpBannerStatus toBannerStatus(
            Either<? extends Failure, FundingSource> fundingSourceResult) {
        VrpBannerStatus status;
        if (fundingSourceResult == null) {
            status = VrpBannerStatus.HIDDEN;
        } else if (fundingSourceResult instanceof Either.Left) {
            Failure failure = (Failure) ((Either.Left) fundingSourceResult).value;
            status = VrpBannerStatus.HIDDEN;
        } else if (fundingSourceResult instanceof Either.Right) {
            FundingSource fundingSource = (FundingSource) ((Either.Right) fundingSourceResult).value;
            if (!fundingSource.getSupportsVrp()) {
                status = VrpBannerStatus.HIDDEN;
            } else {
                Iterable mandates = (Iterable) fundingSource.getMandates();
                Mandate firstVrpMandate = null;

                // Only the first VRP mandate counts. Example: if the first VRP mandate is PENDING
                // and a later one has another status, the loop stops at the first and the banner
                // is hidden. An empty list leaves firstVrpMandate null.
                for (Object element : mandates) {
                    Mandate mandate = (Mandate) element;
                    if (mandate.getType() == MandateType.VRP) {
                        firstVrpMandate = (Mandate) element;
                        break;
                    }
                }

                Mandate vrpMandate = firstVrpMandate;
                if (vrpMandate != null) {
                    // A mandate already authorized or in progress needs no prompt. A null status
                    // would make this enum switch throw NullPointerException.
                    switch (vrpMandate.getStatus()) {
                        case AUTHORIZED:
                        case PENDING:
                        case PENDING_SUBMISSION:
                            status = VrpBannerStatus.HIDDEN;
                            break;
                        default:
                            status = VrpBannerStatus.VISIBLE;
                    }
                } else {
                    // A source that supports VRP but has no VRP mandate shows the banner.
                    status = VrpBannerStatus.VISIBLE;
                }
            }
        } else {
            // Reached only by an Either that is neither Left nor Right.
            throw new NoWhenBranchMatchedException();
        }

        if (status != null) {
            return status;
        } else {
            return VrpBannerStatus.HIDDEN;
        }
    }
}
