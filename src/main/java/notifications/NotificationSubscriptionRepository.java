package notifications;

import Eu.c_2;

import com.renterio.core.Either;
import com.renterio.core.Failure;
import com.renterio.notifications_impl.domain.models.NotificationSubscriptions;
import com.renterio.notifications_impl.domain.models.UpdateNotificationSubscription;

import org.jetbrains.annotations.NotNull;

public interface NotificationSubscriptionRepository {

    /**
     * The continuation receives an Either: a Failure, or the NotificationSubscriptions returned
     * for the update.
     */
    Object updateSubscription(@NotNull UpdateNotificationSubscription updateNotificationSubscription, @NotNull Cu.a_2<? super Either<? extends Failure, NotificationSubscriptions>> continuation);

    Object fetchSubscriptions(@NotNull c_2 continuation);
}
