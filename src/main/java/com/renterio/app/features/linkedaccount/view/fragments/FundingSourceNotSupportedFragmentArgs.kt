/*
 * Holds the fragment's single required argument and converts it to and from a Bundle under the key
 * "fundingSourceNotSupportedView", which both methods must share. toBundle checks by reflection
 * whether the view class is Parcelable or Serializable and stores it with the matching put call.
 * fromBundle reads it back and rejects a missing key or a null value.
 */
package com.renterio.app.features.linkedaccount.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.app.features.linkedaccount.view.model.FundingSourceNotSupportedView
import java.io.Serializable

data class FundingSourceNotSupportedFragmentArgs(
    val fundingSourceNotSupportedView: FundingSourceNotSupportedView
) : NavArgs {
    /**
     * The cast is guarded by the isAssignableFrom checks below, so the compiler warning that it
     * can never succeed is suppressed.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a class implementing both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(FundingSourceNotSupportedView::class.java)) {
            result.putParcelable(
                "fundingSourceNotSupportedView",
                this.fundingSourceNotSupportedView as Parcelable
            )
        } else if (Serializable::class.java.isAssignableFrom(FundingSourceNotSupportedView::class.java)) {
            result.putSerializable(
                "fundingSourceNotSupportedView",
                this.fundingSourceNotSupportedView as Serializable
            )
        } else {
            throw UnsupportedOperationException(
                FundingSourceNotSupportedView::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FundingSourceNotSupportedFragmentArgs {
            // Setting the class loader lets the Bundle unmarshal the app's own class when the
            // argument is read back.
            bundle.classLoader = FundingSourceNotSupportedFragmentArgs::class.java.classLoader
            val __fundingSourceNotSupportedView : FundingSourceNotSupportedView?
            if (bundle.containsKey("fundingSourceNotSupportedView")) {
                if (Parcelable::class.java.isAssignableFrom(FundingSourceNotSupportedView::class.java) || Serializable::class.java.isAssignableFrom(FundingSourceNotSupportedView::class.java)) {
                    // Bundle.get returns the value whether it was stored as a Parcelable or as a
                    // Serializable, so a single cast covers both cases.
                    __fundingSourceNotSupportedView =
                        bundle.get("fundingSourceNotSupportedView") as FundingSourceNotSupportedView?
                } else {
                    throw UnsupportedOperationException(
                        FundingSourceNotSupportedView::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // The key is present but holds null, which the non-null property cannot accept.
                if (__fundingSourceNotSupportedView == null) {
                    throw IllegalArgumentException(
                        "Argument \"fundingSourceNotSupportedView\" is marked as non-null" +
                                " but was passed a null value."
                    )
                }
            } else {
                // The argument has no default value, so an absent key is an error and not a
                // fallback.
                throw IllegalArgumentException(
                    "Required argument \"fundingSourceNotSupportedView\" is missing and does" +
                            " not have an android:defaultValue"
                )
            }
            return FundingSourceNotSupportedFragmentArgs(__fundingSourceNotSupportedView)
        }
    }
}
