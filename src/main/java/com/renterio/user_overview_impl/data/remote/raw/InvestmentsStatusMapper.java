package com.renterio.user_overview_impl.data.remote.raw;

import com.renterio.user_overview.domain.models.InvestmentsStatus;
import com.renterio.user_overview.domain.models.Type;

import mappings.StatusRawMapping;

import java.util.List;

public final class InvestmentsStatusMapper {

    /**
     * Uses only the first feature whose type name resolves to investmentType. If investmentType is
     * null, the first feature with an unrecognised type name matches instead.
     */
    public static final InvestmentsStatus resolveStatus(List<FeatureStatusRaw> features, Type investmentType) {
        FeatureStatusRaw matchingFeature = features.stream()
                .filter(f -> {
                    TypeRaw raw = TypeRaw.Companion.findByName(f.type);
                    com.renterio.user_overview.domain.models.Type type = raw != null ? raw.toStatusType() : null;
                    return type == investmentType;
                })
                .findFirst().orElse(null);

        StatusRaw statusRaw = matchingFeature != null ? matchingFeature.status : null;
        
        // No matching feature, or a match without a status, counts as onboarding not started.
        if (statusRaw == null) {
            return InvestmentsStatus.ON_BOARDING_NOT_STARTED;
        }

        // Case numbers come from the when-mapping table of StatusRaw
        switch (StatusRawMapping.$SwitchMap$com$plum$user_overview_impl$data$remote$raw$StatusRaw[statusRaw.ordinal()]) {
            case 1:
                return InvestmentsStatus.COMPLETED;
            // This case maps to the same status as the default.
            case 2:
                return InvestmentsStatus.ON_BOARDING_NOT_STARTED;
            case 3:
                return InvestmentsStatus.NEEDS_DATA;
            case 4:
                return InvestmentsStatus.PENDING_KYC;
            case 5:
                return InvestmentsStatus.NEEDS_KYC;
            case 6:
                return InvestmentsStatus.NEEDS_CONFIRM;
            case 7:
                return InvestmentsStatus.PENDING;
            // Any other table value also falls back to ON_BOARDING_NOT_STARTED.
            default:
                return InvestmentsStatus.ON_BOARDING_NOT_STARTED;
        }
    }
}
