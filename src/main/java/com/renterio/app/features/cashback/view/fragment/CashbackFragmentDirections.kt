/*
 * Builds the navigation directions that lead from the cashback screen to its intro, offer-details
 * and pocket screens. The companion functions are the only way in, because the class constructor
 * is private. Each function wraps its arguments in a private data class. That class supplies a
 * fixed action id and builds a Bundle from its fields under fixed keys. The intro action carries
 * no arguments, so it uses ActionOnlyNavDirections.
 */
package com.renterio.app.features.cashback.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renterio.analytics.events.CashbackSourceType
import com.renterio.app.R
import com.renterio.app.features.cashback.model.Offer
import com.renterio.app.features.savings.view.views.Pocket
import java.io.Serializable

class CashbackFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same offer, flag and source type compare equal.
   */
  private data class ActionCashbackFragmentToCashbackOfferDetailsFragment(
    public val offer: Offer,
    public val isCashbackEnabled: Boolean = false,
    public val cashbackSourceType: CashbackSourceType = CashbackSourceType.LIST,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_cashbackFragment_to_cashbackOfferDetailsFragment

    public override val arguments: Bundle
      /**
       * A new Bundle is built on every read of arguments. Its keys must match the argument names
       * the destination reads.
       */
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The check runs on the declared class Offer, not on the runtime instance. Parcelable wins
        // when Offer implements both interfaces. If it implements neither, the exception is thrown
        // when arguments is read, not when the directions are created.
        if (Parcelable::class.java.isAssignableFrom(Offer::class.java)) {
          result.putParcelable("offer", this.offer as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Offer::class.java)) {
          result.putSerializable("offer", this.offer as Serializable)
        } else {
          throw UnsupportedOperationException(Offer::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isCashbackEnabled", this.isCashbackEnabled)
        // Unlike offer, a type that is neither Parcelable nor Serializable leaves this key out of
        // the Bundle instead of throwing.
        if (Parcelable::class.java.isAssignableFrom(CashbackSourceType::class.java)) {
          result.putParcelable("cashbackSourceType", this.cashbackSourceType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CashbackSourceType::class.java)) {
          result.putSerializable("cashbackSourceType", this.cashbackSourceType as Serializable)
        }
        return result
      }
  }

  private data class ActionCashbackFragmentToCashbackPocketFragment(
    public val pocket: Pocket,
    public val transitionSuffix: String = "",
  ) : NavDirections {
    public override val actionId: Int = R.id.action_cashbackFragment_to_cashbackPocketFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Pocket::class.java)) {
          result.putParcelable("pocket", this.pocket as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Pocket::class.java)) {
          result.putSerializable("pocket", this.pocket as Serializable)
        } else {
          throw UnsupportedOperationException(Pocket::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The empty-string default is still written, so the destination receives "" rather than a
        // missing key.
        result.putString("transitionSuffix", this.transitionSuffix)
        return result
      }
  }

  public companion object {
    public fun actionCashbackFragmentToCashbackIntroFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_cashbackFragment_to_cashbackIntroFragment)

    /**
     * These defaults mirror those of the data class. Passing only an offer yields
     * isCashbackEnabled false and source LIST.
     */
    public fun actionCashbackFragmentToCashbackOfferDetailsFragment(
      offer: Offer,
      isCashbackEnabled: Boolean = false,
      cashbackSourceType: CashbackSourceType = CashbackSourceType.LIST,
    ): NavDirections = ActionCashbackFragmentToCashbackOfferDetailsFragment(offer,
        isCashbackEnabled, cashbackSourceType)

    public fun actionCashbackFragmentToCashbackPocketFragment(
      pocket: Pocket,
      transitionSuffix: String = "",
    ): NavDirections = ActionCashbackFragmentToCashbackPocketFragment(pocket, transitionSuffix)
  }
}
