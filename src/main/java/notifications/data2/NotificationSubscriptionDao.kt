package notifications.data2

import com.renterio.notifications_impl.domain.models.NotificationSubscriptions

/**
 * DAO (Data Access Object) for NotificationSubscriptions.
 *
 * This interface provides database operations for NotificationSubscriptions entities.
 */
interface NotificationSubscriptionDao {
    /**
     * Insert a single NotificationSubscriptions entity.
     */
    suspend fun insert(entity: NotificationSubscriptions)

    /**
     * Insert multiple NotificationSubscriptions entities.
     */
    suspend fun insertAll(entities: List<NotificationSubscriptions>)

    /**
     * Get all NotificationSubscriptions entities.
     */
    suspend fun getAll(): List<NotificationSubscriptions>

    /**
     * Delete all NotificationSubscriptions entities.
     */
    suspend fun clearAll()

    /**
     * Count all NotificationSubscriptions entities.
     */
    suspend fun count(): Int
}
