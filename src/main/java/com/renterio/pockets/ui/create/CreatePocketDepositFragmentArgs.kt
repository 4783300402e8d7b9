/*
 * Holds the single navigation argument, the created pocket id, for the deposit screen, and
 * rebuilds it from a Bundle. Equality and hash use only that id, so two instances carrying the
 * same id compare equal.
 */
package com.renterio.pockets.ui.create

import android.os.Bundle
import androidx.navigation.NavArgs

class CreatePocketDepositFragmentArgs(val createdPocketId: String) : NavArgs {
    override fun toString(): String = "CreatePocketDepositFragmentArgs(createdPocketId=$createdPocketId)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreatePocketDepositFragmentArgs) {
            return false
        }
        return this.createdPocketId == other.createdPocketId
    }

    override fun hashCode(): Int = createdPocketId.hashCode()

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreatePocketDepositFragmentArgs {
            // The class loader is set before any read so that unparcelling the bundle uses this
            // class's loader.
            bundle.classLoader = CreatePocketDepositFragmentArgs::class.java.classLoader
            // A missing key fails here through require; a key that is present but holds null
            // passes and is rejected below, so both cases throw IllegalArgumentException.
            require(bundle.containsKey("createdPocketId")) { "Required argument \"createdPocketId\" is missing and does not have an android:defaultValue" }
            bundle.getString("createdPocketId").let {
                return if (it != null) {
                    CreatePocketDepositFragmentArgs(it)
                } else {
                    throw IllegalArgumentException("Argument \"createdPocketId\" is marked as non-null but was passed a null value.")
                }
            }
        }
    }
}
