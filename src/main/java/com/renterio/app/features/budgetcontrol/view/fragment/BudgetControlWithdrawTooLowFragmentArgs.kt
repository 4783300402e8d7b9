/*
 * Carries the single required, non-null BudgetControlWithdrawTooLowView argument for the
 * withdraw-too-low fragment and converts it to and from a Bundle. toBundle stores the value under
 * one fixed key after checking at runtime whether its type is Parcelable or Serializable, and
 * throws if it is neither. fromBundle reads the same key back and throws IllegalArgumentException
 * when the key is absent or holds null, so a fragment created without this argument fails on first
 * read of its args.
 */
package com.renterio.app.features.budgetcontrol.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlWithdrawTooLowView
import java.io.Serializable

data class BudgetControlWithdrawTooLowFragmentArgs(
    val budgetControlWithdrawTooLowView: com.renterio.app.features.budgetcontrol.view.model.BudgetControlWithdrawTooLowView
) : NavArgs {
    /**
     * The casts below are guarded by runtime type checks, so the compiler's never-succeeds warning
     * is suppressed.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type that implements both interfaces is always written
        // as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(BudgetControlWithdrawTooLowView::class.java)) {
            result.putParcelable("budgetControlWithdrawTooLowView", this.budgetControlWithdrawTooLowView as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BudgetControlWithdrawTooLowView::class.java)) {
            result.putSerializable(
                "budgetControlWithdrawTooLowView",
                this.budgetControlWithdrawTooLowView as Serializable
            )
        } else {
            throw UnsupportedOperationException(BudgetControlWithdrawTooLowView::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): BudgetControlWithdrawTooLowFragmentArgs {
            // The bundle needs this class loader to rebuild the app's own Parcelable type when
            // reading it.
            bundle.classLoader = BudgetControlWithdrawTooLowFragmentArgs::class.java.classLoader
            val __budgetControlWithdrawTooLowView : BudgetControlWithdrawTooLowView?
            if (bundle.containsKey("budgetControlWithdrawTooLowView")) {
                if (Parcelable::class.java.isAssignableFrom(BudgetControlWithdrawTooLowView::class.java) ||
                    Serializable::class.java.isAssignableFrom(BudgetControlWithdrawTooLowView::class.java)) {
                    // Bundle.get is deprecated, hence the suppression on this function; the value
                    // is cast to the nullable type so the null check below can reject it.
                    __budgetControlWithdrawTooLowView = bundle.get("budgetControlWithdrawTooLowView") as
                            com.renterio.app.features.budgetcontrol.view.model.BudgetControlWithdrawTooLowView?
                } else {
                    throw UnsupportedOperationException(BudgetControlWithdrawTooLowView::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The key can be present with a null value, which is rejected separately from a
                // missing key.
                if (__budgetControlWithdrawTooLowView == null) {
                    throw IllegalArgumentException("Argument \"budgetControlWithdrawTooLowView\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"budgetControlWithdrawTooLowView\" is missing and does not have an android:defaultValue")
            }
            return BudgetControlWithdrawTooLowFragmentArgs(__budgetControlWithdrawTooLowView)
        }
    }
}
