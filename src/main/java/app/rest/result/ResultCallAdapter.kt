/*
 * Adapts each Retrofit call into a ResultCall. responseType reports the inner success type, so the
 * converter parses bodies into it rather than into Either.
 */
package app.rest.result

import com.renterio.core.Either
import com.renterio.core.Failure
import retrofit2.Call
import retrofit2.CallAdapter
import java.lang.reflect.Type

class ResultCallAdapter<Success>(
    private val successType: Type,
) : CallAdapter<Success, Call<Either<Failure, Success>>> {

    override fun responseType(): Type = successType

    override fun adapt(call: Call<Success>): Call<Either<Failure, Success>> {
        return ResultCall(call, successType)
    }
}
