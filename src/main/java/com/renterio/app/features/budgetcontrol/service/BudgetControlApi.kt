/*
 * Declares the Retrofit endpoints of the budget control feature. Each method returns an unexecuted
 * Call whose type parameter names the model the response is read into. Paths are resolved against
 * the base URL of the Retrofit instance that creates the proxy (see BudgetControlService). Reads
 * use GET and state changes use PUT or POST, and five of the calls send a request body.
 */
package com.renterio.app.features.budgetcontrol.service

import com.renterio.app.features.budgetcontrol.entities.AmountToWithdrawRaw
import com.renterio.app.features.budgetcontrol.entities.BudgetControlConfirmResponseRaw
import com.renterio.app.features.budgetcontrol.entities.BudgetControlInstalmentsRaw
import com.renterio.app.features.budgetcontrol.entities.BudgetControlInstalmentsRequestRaw
import com.renterio.app.features.budgetcontrol.entities.BudgetControlOverviewRaw
import com.renterio.app.features.budgetcontrol.entities.BudgetControlPauseRaw
import com.renterio.app.features.budgetcontrol.entities.BudgetControlRaw
import com.renterio.app.features.budgetcontrol.entities.BudgetControlStatusRaw
import com.renterio.app.features.budgetcontrol.entities.BudgetControlTrackerRaw
import com.renterio.app.features.budgetcontrol.entities.BudgetControlTransactionsRaw
import com.renterio.app.features.budgetcontrol.entities.BudgetControlWithdrawalCalculateRaw
import com.renterio.app.features.budgetcontrol.entities.BudgetControlWithdrawalConfirmRaw
import com.renterio.app.features.budgetcontrol.entities.MarkTransactionRequestRaw
import com.renterio.app.features.budgetcontrol.entities.MinimumBalanceRaw
import com.renterio.app.features.savings.entites.AccountRaw
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

private const val BUDGET_CONTROL = "v1/budget_control"
/**
 * This path is shared by putBudgetControlPocket and getBudgetControlPocket; only the HTTP method
 * tells the two requests apart.
 */
private const val BUDGET_CONTROL_POCKET = "v1/budget_control/pocket"
private const val BUDGET_CONTROL_CONFIRM = "v1/budget_control/confirm"
private const val BUDGET_CONTROL_STATUS = "v1/budget_control/status"
/**
 * Unlike the other paths, this one starts with a slash, so Retrofit resolves it from the host root
 * and drops any path part of the base URL. It also ends with a slash, as both withdrawal paths do.
 */
private const val BUDGET_CONTROL_PAUSE = "/v1/budget_control/pause/"
private const val BUDGET_CONTROL_OVERVIEW = "v1/budget_control/overview"
private const val BUDGET_CONTROL_TRACKER = "v1/budget_control/tracker"
private const val BUDGET_CONTROL_TRANSACTIONS = "v1/budget_control/transactions"
private const val BUDGET_CONTROL_INSTALMENTS = "v1/budget_control/instalments"
private const val BUDGET_CONTROL_WITHDRAWAL_CALCULATE = "v1/budget_control/withdrawal/calculate/"
private const val BUDGET_CONTROL_WITHDRAWAL_CONFIRM = "v1/budget_control/withdrawal/confirm/"
private const val BUDGET_CONTROL_TRANSACTIONS_MARK = "v1/budget_control/transactions/mark"

interface BudgetControlApi {
    /**
     * Sends the MinimumBalanceRaw as the PUT body and reads the reply as BudgetControlRaw.
     */
    @PUT(BUDGET_CONTROL)
    fun putBudgetControl(@Body params: MinimumBalanceRaw): Call<BudgetControlRaw>

    @PUT(BUDGET_CONTROL_POCKET)
    fun putBudgetControlPocket(): Call<AccountRaw>

    @POST(BUDGET_CONTROL_CONFIRM)
    fun postBudgetControlConfirm(): Call<BudgetControlConfirmResponseRaw>

    @GET(BUDGET_CONTROL_STATUS)
    fun getBudgetControlStatus(): Call<BudgetControlStatusRaw>

    @GET(BUDGET_CONTROL_OVERVIEW)
    fun getBudgetControlOverview(): Call<BudgetControlOverviewRaw>

    @GET(BUDGET_CONTROL_TRACKER)
    fun getBudgetControlTracker(): Call<BudgetControlTrackerRaw>

    @GET(BUDGET_CONTROL_TRANSACTIONS)
    fun getBudgetControlTransactions(): Call<BudgetControlTransactionsRaw>

    @GET(BUDGET_CONTROL_POCKET)
    fun getBudgetControlPocket(): Call<AccountRaw>

    @POST(BUDGET_CONTROL_PAUSE)
    fun postBudgetControlPause(): Call<BudgetControlPauseRaw>

    @PUT(BUDGET_CONTROL_INSTALMENTS)
    fun putBudgetControlInstalments(
        @Body params: BudgetControlInstalmentsRequestRaw
    ): Call<BudgetControlInstalmentsRaw>

    /**
     * Takes the same AmountToWithdrawRaw body type as postBudgetControlWithdrawalConfirm, so one
     * value can be used for both requests.
     */
    @PUT(BUDGET_CONTROL_WITHDRAWAL_CALCULATE)
    fun putBudgetControlWithdrawalCalculate(
        @Body params: AmountToWithdrawRaw
    ): Call<BudgetControlWithdrawalCalculateRaw>

    @POST(BUDGET_CONTROL_WITHDRAWAL_CONFIRM)
    fun postBudgetControlWithdrawalConfirm(
        @Body params: AmountToWithdrawRaw
    ): Call<BudgetControlWithdrawalConfirmRaw>

    /**
     * Call<Any> declares no response model, so a caller can rely only on the call succeeding or
     * failing.
     */
    @PUT(BUDGET_CONTROL_TRANSACTIONS_MARK)
    fun putBudgetControlTransactionsMark(
        @Body params: MarkTransactionRequestRaw
    ): Call<Any>
}
