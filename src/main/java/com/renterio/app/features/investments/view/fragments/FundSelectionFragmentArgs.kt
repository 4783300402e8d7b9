/*
 * Carries the one required InvestmentsFundsMode navigation argument for the fund selection screen.
 * toBundle packs it into a Bundle under the key "investmentsFundsMode", and fromBundle rebuilds it
 * from that same key. toBundle chooses putParcelable or putSerializable by checking at runtime
 * which interface the mode type implements. fromBundle rejects a missing key or a null value, so
 * both functions must keep using the same key string.
 */
package com.renterio.app.features.investments.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.app.features.investments.view.model.InvestmentsFundsMode
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class FundSelectionFragmentArgs(
    val investmentsFundsMode: InvestmentsFundsMode
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(InvestmentsFundsMode::class.java)) {
            result.putParcelable("investmentsFundsMode", this.investmentsFundsMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InvestmentsFundsMode::class.java)) {
            result.putSerializable("investmentsFundsMode", this.investmentsFundsMode as Serializable)
        } else {
            // If the type implements neither interface, the value cannot be stored, so the call
            // fails instead of silently dropping the argument.
            throw UnsupportedOperationException(InvestmentsFundsMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FundSelectionFragmentArgs {
            // Sets the class loader so the stored value's class can be resolved when it is read
            // back.
            bundle.classLoader = FundSelectionFragmentArgs::class.java.classLoader
            val __investmentsFundsMode : InvestmentsFundsMode?
            if (bundle.containsKey("investmentsFundsMode")) {
                if (Parcelable::class.java.isAssignableFrom(InvestmentsFundsMode::class.java) || Serializable::class.java.isAssignableFrom(InvestmentsFundsMode::class.java)) {
                    __investmentsFundsMode = bundle.get("investmentsFundsMode") as InvestmentsFundsMode?
                } else {
                    throw UnsupportedOperationException(InvestmentsFundsMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null still fails, because the property is
                // non-null.
                if (__investmentsFundsMode == null) {
                    throw IllegalArgumentException("Argument \"investmentsFundsMode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"investmentsFundsMode\" is missing and does not have an android:defaultValue")
            }
            return FundSelectionFragmentArgs(__investmentsFundsMode)
        }
    }
}
