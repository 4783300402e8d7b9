/*
 * Wraps ComplianceService calls in BaseNetworkRequest.onNetworkRequest, which runs a Retrofit Call
 * and maps its raw body into a result inside Either with Failure. fetchFeatureStatus builds the
 * KYC status call for one feature type and converts the raw response to its domain model.
 */
package compliance.network

import com.renterio.compliance.data.remote.raw.KycStatusResponseRaw
import com.renterio.compliance.domain.models.KycFeatureType
import com.renterio.compliance.domain.models.KycStatusResponse
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.utils.BaseNetworkRequest
import retrofit2.Call

class KycFeatureStatusRequest internal constructor(
    internal val service: ComplianceService,
) : BaseNetworkRequest() {

    /**
     * Runs one compliance call, mapping its body with [transform]; [fallback] stands in for an
     * empty body.
     */
    suspend fun <T, R> request(call: Call<T>, transform: (T) -> R, fallback: T): Either<Failure, R> =
        onNetworkRequest(call, transform, fallback)

    /**
     * Gets the status of one KYC feature as a domain KycStatusResponse.
     */
    suspend fun fetchFeatureStatus(
        type: KycFeatureType
    ): Either<Failure, KycStatusResponse> {
        // The path value is whatever the type's toString returns, lowercased.
        val featureValue = type.toString().lowercase()
        return onNetworkRequest(
            service.getKycStatus(featureValue),
            { response: KycStatusResponseRaw -> response.toDomain() },
            KycStatusResponseRaw()
        )
    }
}
