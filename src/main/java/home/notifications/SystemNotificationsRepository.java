/*
 * Declares a continuation-based fetch of system notifications whose result is an Either holding a
 * Failure or SystemNotifications.
 */
package home.notifications;

import kotlin.coroutines.Continuation;

import com.renterio.core.Either;
import com.renterio.core.Failure;
import com.renterio.home.domain.models.SystemNotifications;

import org.jetbrains.annotations.NotNull;

public interface SystemNotificationsRepository {
    Object fetchSystemNotifications(@NotNull Continuation<? super Either<? extends Failure, SystemNotifications>> continuation);
}
