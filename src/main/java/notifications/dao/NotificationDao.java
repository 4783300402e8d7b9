/*
 * Declares notification storage operations in the Java shape of Kotlin suspend functions: each
 * takes a Continuation as its last parameter and returns Object, which is either the result or the
 * coroutine-suspended marker.
 */
package notifications.dao;

import com.renterio.notifications.domain.models.Notification;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface NotificationDao {

    Object getAll(@NotNull Continuation<? super List<Notification>> continuation);

    Object findById(@NotNull String id, @NotNull Continuation<? super Notification> continuation);

    Object countById(@NotNull String id, @NotNull Continuation<? super Integer> continuation);

    Object insert(@NotNull Notification notification, @NotNull Continuation<? super Unit> continuation);

    Object deleteAll(@NotNull Continuation<? super Unit> continuation);

}
