/*
 * Declares the subscription data operations. One-shot calls cancel the subscription; fetch
 * billing, offers, upsells and cancellation previews; and buy or subscribe to plans. Two flows
 * keep emitting available plans and subscription details. Every result is wrapped in an Either
 * whose error side is a Failure, so callers branch on the outcome. Methods that return Object take
 * a Continuation, the Kotlin form of a suspending call, where the Object is either the result or a
 * suspension marker.
 */
package subscription.data;

import com.renterio.core.Either;
import com.renterio.core.Failure;
import com.renterio.subscription.domain.models.AvailablePlanType;
import com.renterio.subscription.domain.models.BillingInformation;
import com.renterio.subscription.domain.models.Product;
import com.renterio.subscription.domain.models.Subscription;
import com.renterio.subscription.domain.models.SubscriptionCancellationSummary;
import com.renterio.subscription.domain.models.SubscriptionDetails;
import com.renterio.subscription.domain.models.SubscriptionUpsellSource;
import com.renterio.subscription.domain.models.SubscriptionsPlans;
import com.renterio.subscription.domain.models.cancellationOffer.CancellationOfferDetails;
import com.renterio.subscription.domain.models.confirmation.Confirmation;
import com.renterio.subscription.domain.models.upsell.SubscriptionUpsell;

import java.util.List;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.Continuation;

public interface SubscriptionRepository {
    /**
     * Unit on the success side means cancelling yields no data, only success or a Failure.
     */
    Object cancelSubscription(@NotNull final Continuation<? super Either<? extends Failure, Unit>> continuation);

    Object getBillingInformation(@NotNull final Continuation<? super Either<? extends Failure, BillingInformation>> continuation);

    Object getCancellationOffer(@NotNull final Continuation<? super Either<? extends Failure, CancellationOfferDetails>> continuation);

    Object getSubscriptionUpsell(@NotNull final SubscriptionUpsellSource subscriptionUpsellSource, @NotNull final Continuation<? super Either<? extends Failure, SubscriptionUpsell>> continuation);

    /**
     * Returns a Flow instead of suspending, so the caller collects it and may receive several
     * Either values over time. It takes the upsell source and a product list as inputs.
     */
    @NotNull
    Flow<Either<Failure, SubscriptionsPlans>> observeAvailablePlans(@NotNull final SubscriptionUpsellSource subscriptionUpsellSource, @NotNull final List<? extends Product> list);

    @NotNull
    Flow<Either<Failure, SubscriptionDetails>> observeSubscriptionDetails();

    Object previewCancellation(@NotNull final String s, @NotNull final Continuation<? super Either<? extends Failure, SubscriptionCancellationSummary>> continuation);

    Object purchasePlan(@NotNull final AvailablePlanType availablePlanType, @NotNull final Continuation<? super Either<? extends Failure, Confirmation>> continuation);

    Object subscribeToPlan(@NotNull final AvailablePlanType availablePlanType, @NotNull final Continuation<? super Either<? extends Failure, Subscription>> continuation);
}
