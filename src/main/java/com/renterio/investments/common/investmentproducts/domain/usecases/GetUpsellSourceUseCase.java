/*
 * Turns the feature flag in Params into a subscription upsell source, returned as Either.Right, or
 * as Either.Left holding a GenericError when the flag is null or has no mapping. run looks up the
 * flag's ordinal in WhenMappings, whose table gives each known Feature a case number. Params gives
 * the single input value equality.
 */
package com.renterio.investments.common.investmentproducts.domain.usecases;

import com.renterio.config.models.Feature;
import com.renterio.core.Either;
import com.renterio.core.Failure;
import com.renterio.rest.interactor.UseCase;
import com.renterio.subscription.domain.models.SubscriptionUpsellSource;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.Continuation;

public final class GetUpsellSourceUseCase extends UseCase<SubscriptionUpsellSource, GetUpsellSourceUseCase.Params> {

    @Override
    public final Object run(Params params, Continuation<Object> continuation) {
        Feature featureFlagRequired = params.featureFlagRequired;
        // Checked first because calling ordinal() on a null flag would throw instead of returning
        // a Left.
        if (featureFlagRequired == null) {
            return new Either.Left(new Failure.GenericError(new Exception("")));
        }
        // Example: ETFS_BRACKET_1 reads 2 from the table and yields ETFS_BRACKET_1; a Feature left
        // at 0 goes to default and fails.
        switch (WhenMappings.$SwitchMap$com$plum$config$models$Feature[featureFlagRequired.ordinal()]) {
            case 1:
                return new Either.Right(SubscriptionUpsellSource.FUNDS_BRACKET_1);
            case 2:
                return new Either.Right(SubscriptionUpsellSource.ETFS_BRACKET_1);
            case 3:
                return new Either.Right(SubscriptionUpsellSource.ETFS_BRACKET_2);
            default:
                return new Either.Left(new Failure.GenericError(new Exception("")));
        }
    }

    public static final class Params {

        public final Feature featureFlagRequired;

        public Params(Feature feature) {
            this.featureFlagRequired = feature;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Params)) {
                return false;
            }
            // Enum values compare by identity, and two null flags count as equal.
            return this.featureFlagRequired == ((Params) obj).featureFlagRequired;
        }

        public final int hashCode() {
            Feature feature = this.featureFlagRequired;
            return feature == null ? 0 : feature.hashCode();
        }

        @NotNull
        public final String toString() {
            return "Params(featureFlagRequired=" + this.featureFlagRequired + ")";
        }
    }

    public static final class WhenMappings {
        /**
         * Indexed by Feature ordinal; slots never set stay 0, which matches no case.
         */
        public static final int[] $SwitchMap$com$plum$config$models$Feature;

        static {
            int[] mapping = new int[Feature.values().length];
            // Each slot is set in its own try, so a constant absent at run time leaves just that
            // slot at 0 rather than failing the whole table.
            try {
                mapping[Feature.FUNDS_BRACKET_ONE.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[Feature.ETFS_BRACKET_1.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[Feature.ETFS_BRACKET_2.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            $SwitchMap$com$plum$config$models$Feature = mapping;
        }
    }
}
