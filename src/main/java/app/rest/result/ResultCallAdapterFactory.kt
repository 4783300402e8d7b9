/*
 * Offers ResultCallAdapter only for return types shaped Call<Either<Failure, T>>. For any other
 * shape it returns null, so Retrofit moves on to other factories.
 */
package app.rest.result

import com.renterio.core.Either
import com.renterio.core.Failure
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class ResultCallAdapterFactory : CallAdapter.Factory() {
    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit,
    ): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java) {
            return null
        }
        // A raw Call with no type argument throws instead of being declined.
        check(returnType is ParameterizedType) { "Return type must be a parameterized type." }

        val callType = getParameterUpperBound(
            0,
            returnType,
        )
        if (getRawType(callType) != Either::class.java) {
            return null
        }
        check(callType is ParameterizedType) { "Response type must be a parameterized type." }

        // Only the raw type of the left argument is compared, and it must be exactly Failure.
        if (getRawType(getParameterUpperBound(0, callType)) != Failure::class.java) {
            return null
        }
        val successType = getParameterUpperBound(1, callType)

        // The success type T is carried as a runtime Type, so the adapter is typed with Any.
        return ResultCallAdapter<Any>(successType)
    }
}
