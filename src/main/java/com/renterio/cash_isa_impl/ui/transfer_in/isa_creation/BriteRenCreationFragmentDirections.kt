/*
 * Builds navigation requests from the creation fragment: each nested class pairs a fixed action id
 * from NavIds with an arguments Bundle that is rebuilt on every read. The outer class has a
 * private constructor and only groups them, while the companion factories return each request
 * typed as plain NavDirections.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.isa_creation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.cash_isa.domain.models.BriteRenAccountType
import com.renterio.cash_isa_impl.domain.IsaCreationCriteria
import java.io.Serializable
import navigation.ids.NavIds

class BriteRenCreationFragmentDirections private constructor() {
  data class ActionToSelectAccountType(
    val accountTypes: Array<BriteRenAccountType>
  ) : NavDirections {
    override val actionId: Int = NavIds.action_briteRenCreationFragment_to_briteRenSelectAccountTypeFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The whole array is stored as one Serializable value under key "accountTypes"; the
        // receiving side must read it back under the same key.
        result.putSerializable("accountTypes", this.accountTypes)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionToSelectAccountType) return false

      // Arrays are compared by content because the data class default would compare array
      // references, so two requests holding equal elements would otherwise be unequal.
      if (!accountTypes.contentEquals(other.accountTypes)) return false

      return true
    }

    override fun hashCode(): Int {
      var result = accountTypes.contentHashCode()
      return result
    }

    override fun toString(): String = "ActionBriteRenCreationFragmentToBriteRenSelectAccountTypeFragment(accountTypes=${accountTypes.contentToString()})"
  }

  data class ActionToSearchTextItems(
    val items: Array<String>
  ) : NavDirections {
    override val actionId: Int = NavIds.action_briteRenCreationFragment_to_searchTextItemsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Stored as a String array under key "items".
        result.putStringArray("items", this.items)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionToSearchTextItems) return false

      // Same content comparison as above, and hashCode below uses contentHashCode so it stays
      // consistent with equals.
      if (!items.contentEquals(other.items)) return false

      return true
    }

    override fun hashCode(): Int {
      var result = items.contentHashCode()
      return result
    }

    override fun toString(): String = "ActionBriteRenCreationFragmentToSearchTextItemsFragment(items=${items.contentToString()})"
  }

  data class ActionToSummary(
    val criteria: IsaCreationCriteria
  ) : NavDirections {
    override val actionId: Int = NavIds.action_briteRenCreationFragment_to_SummaryFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // This type check runs on every read of arguments: Parcelable wins over Serializable, and
        // a criteria class implementing neither makes this getter throw
        // UnsupportedOperationException rather than failing when the request is created.
        if (Parcelable::class.java.isAssignableFrom(IsaCreationCriteria::class.java)) {
          result.putParcelable("criteria", this.criteria as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(IsaCreationCriteria::class.java)) {
          result.putSerializable("criteria", this.criteria as Serializable)
        } else {
          throw UnsupportedOperationException(IsaCreationCriteria::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun toString(): String = "ActionBriteRenCreationFragmentToSummaryFragment(criteria=$criteria)"
  }

  companion object {
    fun actionToSelectAccountType(accountTypes: Array<BriteRenAccountType>): NavDirections = ActionToSelectAccountType(accountTypes)

    fun actionToSearchTextItems(items: Array<String>): NavDirections = ActionToSearchTextItems(items)

    fun actionToSummary(criteria: IsaCreationCriteria): NavDirections = ActionToSummary(criteria)
  }
}
