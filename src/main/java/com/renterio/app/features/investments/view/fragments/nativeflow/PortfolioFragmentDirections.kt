/*
 * Gives the three navigation requests that leave the portfolio screen. One goes to the
 * add-new-fund graph with no arguments, one goes to a single fund with two string arguments, and
 * one goes to the investments graph with a funds mode. The class constructor is private, so
 * callers obtain these through the companion functions. The two classes with arguments build a new
 * Bundle each time their arguments are read.
 */
package com.renterio.app.features.investments.view.fragments.nativeflow

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renterio.app.R
import com.renterio.app.features.investments.view.model.InvestmentsFundsMode
import java.io.Serializable

class PortfolioFragmentDirections private constructor() {
  public companion object {
    public fun
        /**
         * ActionOnlyNavDirections carries only the action id and an empty argument Bundle.
         */
        actionPortfolioFragmentToNavGraphAddNewFund(): NavDirections =
        ActionOnlyNavDirections(R.id.action_portfolioFragment_to_nav_graph_add_new_fund)

    public
        /**
         * Both strings default to empty. A call with no arguments therefore sends "" under both
         * keys, and neither key is left absent.
         */
        fun actionPortfolioFragmentToIndividualFundFragment(userInvestmentId: String = "",
        transitionSuffix: String = ""): NavDirections =
        ActionPortfolioFragmentToIndividualFundFragment(userInvestmentId, transitionSuffix)

    public
        fun actionPortfolioFragmentToNavGraphInvestments(investmentWithdrawDepositMode: InvestmentsFundsMode): NavDirections =
        ActionPortfolioFragmentToNavGraphInvestments(investmentWithdrawDepositMode)
  }

  private data class ActionPortfolioFragmentToIndividualFundFragment(
    public val userInvestmentId: String = "",
    public val transitionSuffix: String = "",
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_portfolioFragment_to_individualFundFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // The two keys are written independently, so an empty userInvestmentId still travels with
        // any given transitionSuffix.
        result.putString("userInvestmentId", this.userInvestmentId)
        result.putString("transitionSuffix", this.transitionSuffix)
        return result
      }
  }

  private data class ActionPortfolioFragmentToNavGraphInvestments(
    public val investmentWithdrawDepositMode: InvestmentsFundsMode,
  ) : NavDirections {
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val actionId: Int =
        R.id.action_portfolioFragment_to_nav_graph_investments

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // The mode goes under "investment_withdraw_deposit_mode". Storage follows the same class
        // check as PortfolioFragmentArgs.toBundle and throws if neither interface applies.
        if (Parcelable::class.java.isAssignableFrom(InvestmentsFundsMode::class.java)) {
          result.putParcelable("investment_withdraw_deposit_mode", this.investmentWithdrawDepositMode
              as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InvestmentsFundsMode::class.java)) {
          result.putSerializable("investment_withdraw_deposit_mode",
              this.investmentWithdrawDepositMode as Serializable)
        } else {
          throw UnsupportedOperationException(InvestmentsFundsMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
