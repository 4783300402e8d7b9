/*
 * Builds the navigation action from the cashback pocket screen to the tracker details screen. The
 * companion factory wraps the rewards in a private NavDirections. Its actionId names the
 * navigation action, and its arguments bundle stores the rewards under "cashbackRewards", so the
 * receiving screen must read that key.
 */
package com.renterio.app.features.cashback.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.app.R
import com.renterio.app.features.cashback.model.CashbackRewards
import java.io.Serializable

class CashbackPocketFragmentDirections private constructor() {
  private data class ActionCashbackPocketFragmentToCashbackTrackerDetailsFragment(
    val cashbackRewards: CashbackRewards
  ) : NavDirections {
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      // The branch depends only on the CashbackRewards class, so if that class implements neither
      // interface, every read of arguments throws.
      if (Parcelable::class.java.isAssignableFrom(CashbackRewards::class.java)) {
        result.putParcelable("cashbackRewards", this.cashbackRewards as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CashbackRewards::class.java)) {
        result.putSerializable("cashbackRewards", this.cashbackRewards as Serializable)
      } else {
        throw UnsupportedOperationException(CashbackRewards::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

    override val actionId: Int get() = R.id.action_cashbackPocketFragment_to_cashbackTrackerDetailsFragment
  }

  companion object {
    fun actionCashbackPocketFragmentToCashbackTrackerDetailsFragment(cashbackRewards: CashbackRewards): NavDirections =
        ActionCashbackPocketFragmentToCashbackTrackerDetailsFragment(cashbackRewards)
  }
}
