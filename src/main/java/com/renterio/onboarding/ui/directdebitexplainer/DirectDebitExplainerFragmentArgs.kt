/*
 * Reads the screen's one navigation argument from a Bundle and gives it value equality. fromBundle
 * sets the class loader, then checks that the key exists and that its value is non-null, throwing
 * IllegalArgumentException on either failure. equals and hashCode use only countryCode, so two
 * instances with the same code compare equal.
 */
package com.renterio.onboarding.ui.directdebitexplainer

import android.os.Bundle
import androidx.navigation.NavArgs

class DirectDebitExplainerFragmentArgs(
    val countryCode: String,
) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DirectDebitExplainerFragmentArgs) return false
        if (countryCode != other.countryCode) return false
        return true
    }

    override fun hashCode(): Int = countryCode.hashCode()

    override fun toString(): String = "DirectDebitExplainerFragmentArgs(countryCode=$countryCode)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DirectDebitExplainerFragmentArgs {
            // The class loader is set before any read so the bundle can unparcel values using this
            // module's classes.
            bundle.classLoader = DirectDebitExplainerFragmentArgs::class.java.classLoader
            // A key that is present but mapped to null passes this check and is caught by the null
            // check below.
            if (!bundle.containsKey("countryCode")) {
                throw IllegalArgumentException(
                    "Required argument \"countryCode\" is missing and does not have an android:defaultValue",
                )
            }
            return DirectDebitExplainerFragmentArgs(
                countryCode =
                    bundle.getString("countryCode") ?: throw IllegalArgumentException(
                        "Argument \"countryCode\" is marked as non-null but was passed a null value.",
                    ),
            )
        }
    }
}
