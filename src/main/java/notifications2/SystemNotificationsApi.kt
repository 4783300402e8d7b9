/*
 * Declares the Retrofit call that fetches system notifications as an Either.
 */
package notifications2

import retrofit2.http.GET

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.home.data.remote.raw.SystemNotificationsRaw

interface SystemNotificationsApi {

    /**
     * With no leading slash, this path resolves relative to the base URL's path.
     */
    @GET("v1/system_notifications")
    suspend fun getSystemNotifications(
    ): Either<Failure, SystemNotificationsRaw>
}
