/*
 * Builds navigation requests from the regulars screen to the edit screen and the detail screen.
 * Each nested class pairs a fixed action id with a bundle that holds the regular id under the key
 * regularId. Equality, hashing and text all depend on that id alone, so two requests for the same
 * regular compare equal. The outer class has a private constructor and is never instantiated; only
 * its nested classes are used.
 */
package com.renterio.regulars_impl.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import app.regulars.IdResources
import strings.StringFormatter

class RegularsFragmentDirections2 private constructor() {
    /**
     * A null regularId is allowed, and it is put into the bundle as a null string.
     */
    class ActionRegularsFragmentToEditRegularFragment(val regularId: String? = null) :
        NavDirections {
        override val actionId: Int = IdResources.action_regularsFragment_to_editRegularFragment

        /**
         * A new Bundle is built on every read, so a caller that changes one bundle does not affect
         * later reads.
         */
        override val arguments: Bundle get() {
            return Bundle().apply {
                this.putString("regularId", this@ActionRegularsFragmentToEditRegularFragment.regularId)
            }
        }

        override fun toString(): String = StringFormatter.append(StringBuilder("ActionRegularsFragmentToEditRegularFragment(regularId="), this.regularId, ")")

        /**
         * A null id hashes to 0, which matches equals treating two null ids as equal.
         */
        override fun hashCode(): Int =  this.regularId?.hashCode() ?: 0

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ActionRegularsFragmentToEditRegularFragment) {
                return false
            }
            if (this.regularId != other.regularId) {
                return false
            }
            return true
        }
    }

    /**
     * Unlike the edit action, this one requires a non-null id.
     */
    class ActionRegularsFragmentToRegularFragment(val regularId: String) : NavDirections {
        override val actionId: Int = IdResources.action_regularsFragment_to_regularFragment

        override val arguments: Bundle get() {
            return Bundle().apply {
                this.putString("regularId", this@ActionRegularsFragmentToRegularFragment.regularId)
            }
        }

        override fun toString(): String = StringFormatter.append(StringBuilder("ActionRegularsFragmentToRegularFragment(regularId="), this.regularId, ")")

        override fun hashCode(): Int = this.regularId.hashCode()

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ActionRegularsFragmentToRegularFragment) {
                return false
            }
            if (this.regularId != other.regularId) {
                return false
            }
            return true
        }
    }

    companion object
}
