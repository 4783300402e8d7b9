package notifications.data2;

import com.renterio.notifications_impl.domain.models.NotificationSubscriptions;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

/**
 * DAO (Data Access Object) for NotificationSubscriptions.
 * 
 * This interface provides database operations for NotificationSubscriptions entities.
 */
public interface NotificationSubscriptionDao {

    /**
     * Insert a single NotificationSubscriptions entity.
     */
    Object insert(@NotNull NotificationSubscriptions entity, @NotNull Continuation<? super Unit> continuation);

    /**
     * Insert multiple NotificationSubscriptions entities.
     */
    Object insertAll(@NotNull List<NotificationSubscriptions> entities, @NotNull Continuation<? super Unit> continuation);

    /**
     * Get all NotificationSubscriptions entities.
     */
    Object getAll(@NotNull Continuation<? super List<NotificationSubscriptions>> continuation);

    /**
     * Delete all NotificationSubscriptions entities.
     */
    Object clearAll(@NotNull Continuation<? super Unit> continuation);

    /**
     * Count all NotificationSubscriptions entities.
     */
    Object count(@NotNull Eu.c_2 continuation);
}
