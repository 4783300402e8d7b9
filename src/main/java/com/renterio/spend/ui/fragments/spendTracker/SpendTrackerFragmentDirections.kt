/*
 * Defines the typed navigation action from the spend tracker to the spend activity screen, built
 * through the companion factory. Reading the arguments property packs categoryId as a string. It
 * stores dateRange as a Parcelable or a Serializable, chosen by checking the MonthYear class at
 * runtime, and throws if MonthYear is neither. Equality and hashing compare both fields by value.
 */
package com.renterio.spend.ui.fragments.spendTracker

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.spend.ui.models.spendTracker.MonthYear
import java.io.Serializable
import com.renterio.app.R

/**
 * The private constructor means this class only groups the action type and its factory.
 */
class SpendTrackerFragmentDirections private constructor() {

    class ActionSpendTrackerFragmentToSpendActivityFragment(
        val categoryId: String,
        val dateRange: MonthYear?
    ) : NavDirections {
        override val actionId: Int = R.id.action_spendTrackerFragment_to_spendActivityFragment

        override val arguments: Bundle
            @Suppress("UNCHECKED_CAST")
            get() {
            val result = Bundle()
            result.putString("categoryId", this.categoryId)
            // The check is on the class, not the value, so a null dateRange still takes this
            // branch and stores null under the key.
            if (Parcelable::class.java.isAssignableFrom(MonthYear::class.java)) {
                result.putParcelable("dateRange", this.dateRange as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(MonthYear::class.java)) {
                result.putSerializable("dateRange", this.dateRange as Serializable?)
            } else {
                // Thrown on every read of arguments if MonthYear implements neither interface,
                // which means navigation with this action fails.
                throw UnsupportedOperationException(MonthYear::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }


        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionSpendTrackerFragmentToSpendActivityFragment) return false
            if (this.categoryId != other.categoryId) return false
            if (this.dateRange != other.dateRange) return false
            return true
        }

        override fun hashCode(): Int {
            var result = categoryId.hashCode()
            // A null dateRange contributes 0, so with a categoryId hash of h the result is 31 * h.
            result = 31 * result + (dateRange?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ActionSpendTrackerFragmentToSpendActivityFragment(categoryId=${this.categoryId}, dateRange=${this.dateRange})"
        }
    }

    companion object {
        /**
         * Returns the NavDirections type, which is what SpendTrackerFragment passes to navigate.
         */
        fun actionSpendTrackerFragmentToSpendActivityFragment(
            categoryId: String,
            dateRange: MonthYear?
        ): NavDirections = ActionSpendTrackerFragmentToSpendActivityFragment(categoryId, dateRange)
    }
}
