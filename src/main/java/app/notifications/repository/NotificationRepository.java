/*
 * Three suspend operations on notifications, each resolving through its Continuation to an Either
 * of a Failure or a result: clearing all, marking one read, and loading one by String id.
 */
package app.notifications.repository;

import com.renterio.core.Either;
import com.renterio.core.Failure;
import com.renterio.app.features.home.model.Notification;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public interface NotificationRepository {

    Object clearNotifications(@NotNull Continuation<? super Either<? extends Failure, Unit>> cont);

    Object markAsRead(@NotNull Notification notification, @NotNull Continuation<? super Either<? extends Failure, Unit>> cont);

    Object getNotification(@NotNull String id, @NotNull Continuation<? super Either<? extends Failure, Notification>> cont);

}
