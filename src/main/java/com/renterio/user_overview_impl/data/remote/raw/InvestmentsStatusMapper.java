/*
 * Picks the investment status for one product type out of a list of raw feature statuses. It scans
 * for the first feature whose raw type name resolves, through TypeRaw.Companion.findByName and
 * toStatusType, to the requested Type. It then maps that feature's StatusRaw to the domain
 * InvestmentsStatus of the same name. No match, a missing status, or an unlisted raw value all
 * give ON_BOARDING_NOT_STARTED.
 */
package com.renterio.user_overview_impl.data.remote.raw;

import com.renterio.user_overview.domain.models.InvestmentsStatus;
import com.renterio.user_overview.domain.models.Type;

import java.util.List;

public final class InvestmentsStatusMapper {

    public static final InvestmentsStatus resolveStatus(List<FeatureStatusRaw> features, Type investmentType) {
        // findFirst keeps only the first match, so later entries of the same type are ignored. An
        // unknown type name yields a null type, and that only equals investmentType when
        // investmentType is null.
        FeatureStatusRaw matchingFeature = features.stream()
                .filter(f -> {
                    TypeRaw raw = TypeRaw.Companion.findByName(f.getType());
                    com.renterio.user_overview.domain.models.Type type = raw != null ? raw.toStatusType() : null;
                    return type == investmentType;
                })
                .findFirst().orElse(null);

        StatusRaw statusRaw = matchingFeature != null ? matchingFeature.getStatus() : null;
        
        // An empty list, no matching type, or a matched feature whose status is null all end here.
        if (statusRaw == null) {
            return InvestmentsStatus.ON_BOARDING_NOT_STARTED;
        }

        // Each listed raw value maps one to one onto the domain constant of the same name; for
        // example, NEEDS_KYC gives NEEDS_KYC.
        switch (statusRaw) {
            case COMPLETED:
                return InvestmentsStatus.COMPLETED;
            case ON_BOARDING_NOT_STARTED:
                return InvestmentsStatus.ON_BOARDING_NOT_STARTED;
            case NEEDS_DATA:
                return InvestmentsStatus.NEEDS_DATA;
            case PENDING_KYC:
                return InvestmentsStatus.PENDING_KYC;
            case NEEDS_KYC:
                return InvestmentsStatus.NEEDS_KYC;
            case NEEDS_CONFIRM:
                return InvestmentsStatus.NEEDS_CONFIRM;
            case PENDING:
                return InvestmentsStatus.PENDING;
            // Any other status also falls back to ON_BOARDING_NOT_STARTED.
            default:
                return InvestmentsStatus.ON_BOARDING_NOT_STARTED;
        }
    }
}
