/*
 * Declares the Retrofit endpoints for switching recommendations, switches and energy tariffs,
 * which RecommendationService turns into a live client and forwards to. Each method only builds an
 * unexecuted Call, and nothing is sent until the caller runs execute or enqueue. Paths and
 * parameter names come from the const values at the end of the file.
 */
package com.renterio.app.features.switching.service

import com.renterio.app.features.switching.entities.DetectedRecommendationRaw
import com.renterio.app.features.switching.entities.LoanRecommendationRaw
import com.renterio.app.features.switching.entities.LoanResponseRecommendationRaw
import com.renterio.app.features.switching.entities.RecommendationRaw
import com.renterio.app.features.switching.entities.SwitchRaw
import com.renterio.app.features.switching.entities.TariffsResponseRaw
import com.renterio.app.features.switching.entities.UpdateSingleRecommendationRaw
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface RecommendationApi {

	@GET(PATH_RECOMMENDATIONS)
	fun getRecommendations(@Query(SWITCH_TYPE) switchType: String): Call<List<RecommendationRaw>>


	@POST(PATH_RECOMMENDATION)
	fun createRecommendation(@Path(RECOMMENDATION_ID) id: String, @Body params: @JvmSuppressWildcards Map<String, String>): Call<RecommendationRaw>

	/**
	 * This shares its name with the next method, but both ids go as query parameters to the v2
	 * update_recommended_quote path.
	 */
	@GET(PATH_UPDATE_RECOMMENDED_QUOTE)
	fun getRecommendation(@Query(RECOMMENDATION_ID) recommendationId: String, @Query(QUOTE_ID) quoteId: String): Call<RecommendationRaw>

	@GET(PATH_RECOMMENDATION_V2)
	fun getRecommendation(@Path(RECOMMENDATION_ID) id: String): Call<RecommendationRaw>

	@POST(PATH_SWITCHING)
	fun createSwitch(@Body params: @JvmSuppressWildcards Map<String, String>): Call<SwitchRaw>

	@POST(PATH_RECOMMENDATIONS)
	fun createDetectedRecommendation(@Body detectedRecommendationRaw: DetectedRecommendationRaw): Call<RecommendationRaw>

	/**
	 * Retrofit drops a query parameter whose value is null, so paymentTypeId null and supplierId 3
	 * send supplier_dt_id=3 and no payment_type_id.
	 */
	@GET(PATH_ENERGY_TARIFFS)
	fun getTariffs(
			@Query(REGION_ID) regionId: Int,
			@Query(SUPPLY_TYPE) supplyType: String,
			@Query(ELECTRICITY_METER_TYPE) electricityMeterType: String,
			@Query(PAYMENT_TYPE_ID) paymentTypeId: Int?,
			@Query(SUPPLIER_ID) supplierId: Int?): Call<TariffsResponseRaw>

	/**
	 * The caller supplies the URL, which is resolved against the base URL unless it is absolute.
	 */
	@GET
	fun getRecommendationQuotes(@Url resource: String): Call<RecommendationRaw>

	/**
	 * This shares its path with two other POSTs here, and only the body and response types differ.
	 */
	@POST(PATH_RECOMMENDATIONS)
	fun createLoanRecommendation(@Body loanRecommendationRaw: LoanRecommendationRaw): Call<LoanResponseRecommendationRaw>

	@POST(PATH_RECOMMENDATIONS)
	fun updateRecommendation(@Body updateSingleRecommendationRaw: UpdateSingleRecommendationRaw): Call<RecommendationRaw>

}

private const val PATH_RECOMMENDATIONS = "/v1/switching/recommendations"
private const val PATH_RECOMMENDATION = "/v1/switching/recommendations/{recommendation_id}"
private const val PATH_RECOMMENDATION_V2 = "/v2/switching/recommendations/{recommendation_id}"
private const val PATH_UPDATE_RECOMMENDED_QUOTE = "/v2/switching/update_recommended_quote"
private const val PATH_SWITCHING = "/v1/switches"
private const val PATH_ENERGY_TARIFFS = "/v1/switching/tariffs"
private const val SWITCH_TYPE = "switch_type"
private const val RECOMMENDATION_ID = "recommendation_id"
private const val QUOTE_ID = "quote_id"
private const val REGION_ID = "region_id"
private const val SUPPLY_TYPE = "supply_type"
private const val ELECTRICITY_METER_TYPE = "meter_type"
private const val PAYMENT_TYPE_ID = "payment_type_id"
private const val SUPPLIER_ID = "supplier_dt_id"
