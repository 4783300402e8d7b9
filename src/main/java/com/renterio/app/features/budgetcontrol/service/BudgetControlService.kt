/*
 * Implements BudgetControlApi by delegating every method to a Retrofit-generated proxy of the same
 * interface, which lets callers depend on a plain class built from a RestClient. The proxy is
 * created on the first method call through provideRetrofit and reused after that. Each method
 * returns the Call without executing it, so running the request and handling the response or
 * errors is up to the caller.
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
import com.renterio.rest.RestClient
import retrofit2.Call

class BudgetControlService(retrofit: RestClient) : BudgetControlApi {
    /**
     * By default, by lazy initializes in synchronized mode, so concurrent first calls still create
     * a single proxy. Constructing the service itself does not touch RestClient.
     */
    private val api: BudgetControlApi by lazy {
        retrofit.provideRetrofit().create(
            BudgetControlApi::class.java
        )
    }

    /**
     * Passes the argument through unchanged as the PUT body.
     */
    override fun putBudgetControl(map: MinimumBalanceRaw): Call<BudgetControlRaw> {
        return api.putBudgetControl(map)
    }

    override fun putBudgetControlPocket(): Call<AccountRaw> {
        return api.putBudgetControlPocket()
    }

    override fun postBudgetControlConfirm(): Call<BudgetControlConfirmResponseRaw> {
        return api.postBudgetControlConfirm()
    }

    override fun getBudgetControlStatus(): Call<BudgetControlStatusRaw> {
        return api.getBudgetControlStatus()
    }

    override fun getBudgetControlOverview(): Call<BudgetControlOverviewRaw> {

        return api.getBudgetControlOverview()
    }

    override fun getBudgetControlTracker(): Call<BudgetControlTrackerRaw> {
        return api.getBudgetControlTracker()
    }

    override fun getBudgetControlTransactions(): Call<BudgetControlTransactionsRaw> {
        return api.getBudgetControlTransactions()
    }

    /**
     * Uses the same path as putBudgetControlPocket, read with GET.
     */
    override fun getBudgetControlPocket(): Call<AccountRaw> {
        return api.getBudgetControlPocket()
    }

    override fun postBudgetControlPause(): Call<BudgetControlPauseRaw> {
        return api.postBudgetControlPause()
    }

    override fun putBudgetControlInstalments(params: BudgetControlInstalmentsRequestRaw): Call<BudgetControlInstalmentsRaw> {
        return api.putBudgetControlInstalments(params)
    }

    /**
     * Only forwards the request; nothing here ties this calculate request to a later withdrawal
     * confirm.
     */
    override fun putBudgetControlWithdrawalCalculate(params: AmountToWithdrawRaw): Call<BudgetControlWithdrawalCalculateRaw> {
        return api.putBudgetControlWithdrawalCalculate(params)
    }

    override fun postBudgetControlWithdrawalConfirm(params: AmountToWithdrawRaw): Call<BudgetControlWithdrawalConfirmRaw> {
        return api.postBudgetControlWithdrawalConfirm(params)
    }

    /**
     * Returns Call<Any> because the API declares no response model for marking transactions.
     */
    override fun putBudgetControlTransactionsMark(params: MarkTransactionRequestRaw): Call<Any> {
        return api.putBudgetControlTransactionsMark(params)
    }
}
