/*
 * Retrofit declarations for the saving rules backend: listing, reading, updating and running
 * rules, depositing for a saver run, and reading brain data and saving summaries. Every call
 * suspends and returns Either, so callers get a Failure or the raw body.
 */
package savers.remote

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.savers_impl.data.remote.raw.AutomationSummaryRaw
import com.renterio.savers_impl.data.remote.raw.RunSaverRuleRaw
import com.renterio.savers_impl.data.remote.raw.SavingRulesRaw
import com.renterio.savers_impl.data.remote.raw.SavingSummaryRaw
import com.renterio.savers_impl.data.remote.raw.brain_data.BrainDataRaw
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface SavingRulesApi {

    @GET("/v1/saving_rules")
    suspend fun getSavingRules(): Either<Failure, List<SavingRulesRaw>>

    @GET("/v1/saving_rules/{id}")
    suspend fun getSavingRule(
        @Path("id") id: String,
    ): Either<Failure, SavingRulesRaw>

    @PUT("/v1/saving_rules/{id}")
    suspend fun updateSavingRule(
        @Path("id") id: String,
        @Body savingRulesRaw: SavingRulesRaw
    ): Either<Failure, SavingRulesRaw>

    /**
     * Shares the PUT path of updateSavingRule but sends a flat string map instead of a whole
     * SavingRulesRaw.
     */
    @PUT("/v1/saving_rules/{id}")
    suspend fun updateSavingRuleParams(
        @Path("id") id: String,
        @Body() params: Map<String, String>
    ): Either<Failure, SavingRulesRaw>

    @POST("/v1/saving_rules/{id}/run")
    suspend fun runSavingRule(
        @Path("id") id: String,
    ): Either<Failure, RunSaverRuleRaw>

    /**
     * The id here belongs to the saver_runs resource, not to a saving rule.
     */
    @POST("/v1/saver_runs/{id}/deposit")
    suspend fun depositToSaver(
        @Path("id") id: String,
        @Body params: Map<String, String>
    ): Either<Failure, RunSaverRuleRaw>

    @GET("/v1/brain_data")
    suspend fun getBrainData(): Either<Failure, BrainDataRaw>

    @GET("/v1/saving_summary")
    suspend fun getSavingSummary(): Either<Failure, SavingSummaryRaw>

    /**
     * The same summary under v2 is decoded into AutomationSummaryRaw, not SavingSummaryRaw.
     */
    @GET("/v2/saving_summary")
    suspend fun getSavingSummaryV2(): Either<Failure, AutomationSummaryRaw>
}
