/*
 * Runs a Retrofit call on the IO dispatcher and folds every outcome into an Either. Connectivity
 * is checked first, and the call is executed synchronously only when connected; a success body, an
 * error body or a thrown exception each map to a Right or a specific Failure.
 */
package com.renterio.rest.utils

import com.renterio.core.Either
import com.renterio.core.Either.Left
import com.renterio.core.Either.Right
import com.renterio.core.Failure
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import retrofit2.Call

interface INetworkWork : KoinComponent {
    val networkHandler: NetworkHandlerRepository

    suspend fun <T, R> onNetworkRequest(
        call: Call<T>,
        transform: (T) -> R,
        default: T
    ): Either<Failure, R> =
        withContext(Dispatchers.IO) {
            networkHandler.isConnected().let { isConnected ->
                when (isConnected) {
                    true  -> call.networkRequest(transform, default)
                    false -> Left(Failure.NetworkConnection())
                }
            }
        }

    private fun <T, R> Call<T>.networkRequest(
        transform: (T) -> R,
        default: T
    ): Either<Failure, R> =
        try {
            this.execute().let {
                when(it) {
                    null -> Left(Failure.ServerConnectionError())
                    else -> when (it.isSuccessful) {
                        // A success with no body passes default to transform instead.
                        true  -> Right(transform((it.body() ?: default)))
                        false -> Left(Failure.createError(it.errorBody()))
                    }
                }
            }
        } catch (cause: UnknownHostException) {
            // An unresolvable host counts as a connection problem; any other throwable, including
            // one from transform, becomes a ServerError, and both are logged first.
            networkHandler.log(cause)
            Left(Failure.ServerConnectionError(exception = cause))
        } catch (cause: Throwable) {
            networkHandler.log(cause)
            Left(Failure.ServerError(exception = cause))
        }
}
