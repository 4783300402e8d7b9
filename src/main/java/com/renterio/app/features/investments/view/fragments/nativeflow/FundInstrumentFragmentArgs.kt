/*
 * Rebuilds the fund instrument screen's navigation arguments from a Bundle: productId must be
 * present and non-null, and every other argument falls back to its default when its key is absent.
 */
package com.renterio.app.features.investments.view.fragments.nativeflow

import android.os.Bundle
import androidx.navigation.NavArgs

public data class FundInstrumentFragmentArgs(
        public val productId: String,
        public val accountType: String? = null,
        public val source: String? = null,
        public val onBoardingId: String? = null,
        public val retirementAge: Int = -1,
        public val assetType: String? = null,
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): FundInstrumentFragmentArgs {
            // The class loader is set before any read so the bundle unpacks its values with this
            // module's classes.
            bundle.classLoader = FundInstrumentFragmentArgs::class.java.classLoader
            val __mutated_productId : String?
            if (bundle.containsKey("productId")) {
                __mutated_productId = bundle.getString("productId")
                if (__mutated_productId == null) {
                    throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
            }
            val __mutated_accountType : String?
            if (bundle.containsKey("accountType")) {
                // When the key exists but holds null, the null is kept; only an absent key takes
                // the default.
                __mutated_accountType = bundle.getString("accountType")
            } else {
                __mutated_accountType = null
            }
            val __mutated_source : String?
            if (bundle.containsKey("source")) {
                __mutated_source = bundle.getString("source")
            } else {
                __mutated_source = null
            }
            val __mutated_onBoardingId : String?
            if (bundle.containsKey("onBoardingId")) {
                __mutated_onBoardingId = bundle.getString("onBoardingId")
            } else {
                __mutated_onBoardingId = null
            }
            val __mutated_retirementAge : Int
            if (bundle.containsKey("retirementAge")) {
                // An absent retirementAge becomes -1, which is the same default the constructor
                // uses.
                __mutated_retirementAge = bundle.getInt("retirementAge")
            } else {
                __mutated_retirementAge = -1
            }
            val __mutated_assetType : String?
            if (bundle.containsKey("assetType")) {
                __mutated_assetType = bundle.getString("assetType")
            } else {
                __mutated_assetType = null
            }
            // The non-null assertion cannot fail, because both null paths above have already
            // thrown.
            return FundInstrumentFragmentArgs(__mutated_productId!!, __mutated_accountType,
                    __mutated_source, __mutated_onBoardingId, __mutated_retirementAge,
                    __mutated_assetType)
        }
    }
}
