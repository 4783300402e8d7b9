/*
 * Carries the optional campaign and the origin passed to the loan request details screen, and
 * converts them to and from a Bundle. fromBundle reads each key only when it is present and
 * otherwise falls back to a null campaign and UNTRACKED origin, while toBundle always writes
 * campaign and writes origin by whichever of Parcelable or Serializable its type implements.
 */
package com.renterio.app.features.switching.view.views.fragments.loan

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.analytics.events.switching.loan.LoanEventOrigin
import java.io.Serializable

data class LoanRequestDetailsFragmentArgs(
    val campaign: String? = null,
    val origin: LoanEventOrigin = LoanEventOrigin.UNTRACKED
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoanRequestDetailsFragmentArgs {
            // Set before any read so the bundle can rebuild origin with this app's classes when it
            // unparcels its contents.
            bundle.classLoader = LoanRequestDetailsFragmentArgs::class.java.classLoader
            // An absent key and a stored null both give a null campaign.
            val campaign = if (bundle.containsKey("campaign")) bundle.getString("campaign") else null
            val origin = if (bundle.containsKey("origin")) {
                // Fails on any present origin whose type is neither Parcelable nor Serializable,
                // before the value is read.
                if (!Parcelable::class.java.isAssignableFrom(LoanEventOrigin::class.java) && !Serializable::class.java.isAssignableFrom(
                        LoanEventOrigin::class.java
                    )
                ) throw UnsupportedOperationException(LoanEventOrigin::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                // A key that is present but holds null throws instead of falling back to
                // UNTRACKED.
                bundle.get("origin") as LoanEventOrigin?
                    ?: throw IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.")
            } else LoanEventOrigin.UNTRACKED
            return LoanRequestDetailsFragmentArgs(campaign, origin)
        }
    }

    fun toBundle(): Bundle = Bundle().apply {
        putString("campaign", campaign)
        // Parcelable is checked first; if origin's type is neither, toBundle silently omits
        // origin.
        if (Parcelable::class.java.isAssignableFrom(LoanEventOrigin::class.java)) putParcelable(
            "origin",
            origin as Parcelable
        ) else if (Serializable::class.java.isAssignableFrom(LoanEventOrigin::class.java)) putSerializable(
            "origin",
            origin as Serializable
        )
    }
}
