/*
 * Retrofit interface for setting, validating and checking the PIN and for validating PIN reset
 * answers, each returning Either a Failure or the result.
 */
package app.pin.api

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.pin_impl.data.remote.raw.PinCheckRaw
import com.renterio.pin_impl.data.remote.raw.PinRaw
import com.renterio.pin_impl.data.remote.raw.PinResetRaw
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

public interface PinApi {
    @POST("/pin")
    public suspend fun setPin(@Body requestBody: PinRaw): Either<Failure, Unit>

    /**
     * Without a leading slash, Retrofit resolves this path relative to the base URL, unlike the
     * other paths.
     */
    @POST("pin/validate")
    public suspend fun validatePin(@Body requestBody: PinRaw): Either<Failure, Unit>

    @GET("/pin")
    public suspend fun checkPin(): Either<Failure, PinCheckRaw>

    @POST("/pin/reset/answers/validate")
    public suspend fun validatePinResetAnswers(@Body requestBody: PinResetRaw): Either<Failure, Unit>
}
