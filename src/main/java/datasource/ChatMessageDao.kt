package datasource

import chat.remote.ChatApiService
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.utils.BaseNetworkRequest
import retrofit2.Call

/**
 * The support chat's remote side: runs one of [api]'s calls and maps its body, an empty body
 * giving [default] (failures come back as [Failure]).
 */
class ChatMessageDao(val api: ChatApiService) : BaseNetworkRequest() {

    suspend fun <T, R> execute(call: Call<T>, transform: (T) -> R, default: T): Either<Failure, R> =
        onNetworkRequest(call, transform, default)
}
