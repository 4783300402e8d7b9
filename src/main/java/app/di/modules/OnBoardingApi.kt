/*
 * Declares Retrofit endpoints for investment onboarding: one GET loads a session by account type,
 * one GET reads status by onboarding id, a POST creates an onboarding, and three PUTs send step
 * details. Each method returns an unexecuted Call, so the caller decides whether to execute or
 * enqueue it.
 */
package app.di.modules

import com.renterio.feature.investments.onboarding.data.remote.raw.OnBoardingRaw
import com.renterio.feature.investments.onboarding.data.remote.raw.OnBoardingRequestRaw
import com.renterio.feature.investments.onboarding.data.remote.raw.OnBoardingSessionRaw
import onboarding.step.OnBoardingStepProvider
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface OnBoardingApi {
    /**
     * The leading slash makes each path resolve from the host root, so any path on the base URL is
     * dropped.
     */
    @GET("/v2/investment_onboardings/{accountType}")
    fun getOnBoardingSession(@Path("accountType") accountType: String): Call<OnBoardingSessionRaw>

    @GET("/v2/investment_onboardings/{onBoardingId}/status")
    fun getOnBoardingStatus(@Path("onBoardingId") onBoardingId: String): Call<OnBoardingStepProvider>

    @POST("/v2/investment_onboardings")
    fun createOnBoarding(@Body requestBody: OnBoardingRequestRaw): Call<OnBoardingRaw>

    @PUT("/v2/investment_onboardings/{onBoardingId}/step")
    fun updateOnBoardingStep(
        @Path("onBoardingId") onBoardingId: String,
        @Body stepDetails: OnBoardingStepProvider
    ): Call<Unit>

    @PUT("/v2/investment_onboardings/{onBoardingId}")
    fun updateOnBoardingDetails(
        @Path("onBoardingId") onBoardingId: String,
        @Body stepDetails: OnBoardingStepProvider
    ): Call<OnBoardingStepProvider>

    /**
     * This uses the same PUT path and body as updateOnBoardingDetails; it differs only in
     * returning Unit instead of a parsed step.
     */
    @PUT("/v2/investment_onboardings/{onBoardingId}")
    fun updateOnBoarding(
        @Path("onBoardingId") onBoardingId: String,
        @Body stepDetails: OnBoardingStepProvider
    ): Call<Unit>
}
