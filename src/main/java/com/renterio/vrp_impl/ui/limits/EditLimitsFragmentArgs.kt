/*
 * Turns a navigation Bundle into the three typed arguments the edit limits screen needs.
 * fromBundle reads currency, then monthlyLimit, then transactionLimit. It stops at the first one
 * that is absent or null, throwing an IllegalArgumentException that names that key, so callers get
 * either a full instance or an exception.
 */
package com.renterio.vrp_impl.ui.limits

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * All three values are non-null, and as a data class two instances are equal when the currency and
 * both limits match.
 */
data class EditLimitsFragmentArgs(
    val currency: String,
    val monthlyLimit: Limit,
    val transactionLimit: Limit
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditLimitsFragmentArgs {
            // Set before any read so that Limit objects stored as Parcelable or Serializable are
            // rebuilt with this app's class loader.
            bundle.classLoader = EditLimitsFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("currency")) {
                throw IllegalArgumentException("Required argument \"currency\" is missing and does not have an android:defaultValue")
            }
            val currency = bundle.getString("currency")
                ?: throw IllegalArgumentException("Argument \"currency\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("monthlyLimit")) {
                throw IllegalArgumentException("Required argument \"monthlyLimit\" is missing and does not have an android:defaultValue")
            }
            // The type test checks only the Limit class, so it gives the same result on every
            // call. The elvis rejects a key stored with a null value, and a value of another type
            // fails the cast.
            val monthlyLimit = if (Parcelable::class.java.isAssignableFrom(Limit::class.java) || Serializable::class.java.isAssignableFrom(Limit::class.java)) {
                bundle.get("monthlyLimit") as Limit?
            } else {
                throw UnsupportedOperationException(
                    Limit::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            } ?: throw IllegalArgumentException("Argument \"monthlyLimit\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("transactionLimit")) {
                throw IllegalArgumentException("Required argument \"transactionLimit\" is missing and does not have an android:defaultValue")
            }
            val transactionLimit = if (Parcelable::class.java.isAssignableFrom(Limit::class.java) || Serializable::class.java.isAssignableFrom(Limit::class.java)) {
                bundle.get("transactionLimit") as Limit?
            } else {
                throw UnsupportedOperationException(
                    Limit::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            } ?: throw IllegalArgumentException("Argument \"transactionLimit\" is marked as non-null but was passed a null value.")
            return EditLimitsFragmentArgs(currency, monthlyLimit, transactionLimit)
        }
    }
}
