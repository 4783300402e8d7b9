/*
 * Builds the NavDirections objects used to leave the linked-account screens, each pairing a
 * navigation action id with an argument Bundle. Every private data class stores its arguments and
 * rebuilds a fresh Bundle each time `arguments` is read. The private constructor and private
 * classes mean callers reach these classes only through the companion factory methods, which
 * return them typed as plain NavDirections. The key strings written here must match the names the
 * destination screens read back.
 */
package com.renterio.app.features.linkedaccount.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renterio.app.R
import com.renterio.app.features.banks.models.LinkedAccount
import com.renterio.app.features.linkedaccount.view.model.FundingSourceNotSupportedView
import java.io.Serializable

class LinkedAccountFragmentDirections private constructor() {
  private data class FromNewLinkedAccountFragmentToFundingSourceNotSupportedFragment(
    val fundingSourceNotSupportedView: FundingSourceNotSupportedView
  ) : NavDirections {
    /**
     * A getter rather than a stored value, so the id is resolved from generated resources on each
     * access.
     */
    override val actionId: Int get() =
        R.id.from_newLinkedAccountFragment_to_fundingSourceNotSupportedFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // The storage method is chosen by runtime reflection on the declared class, so each call
      // takes the same branch. Parcelable is tested first, so a class that implements both
      // interfaces is stored as Parcelable.
      if (Parcelable::class.java.isAssignableFrom(FundingSourceNotSupportedView::class.java)) {
        result.putParcelable("fundingSourceNotSupportedView",
            this.fundingSourceNotSupportedView as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(FundingSourceNotSupportedView::class.java)) {
        result.putSerializable("fundingSourceNotSupportedView",
            this.fundingSourceNotSupportedView as Serializable)
      } else {
        // This is thrown when `arguments` is read, not when the directions object is built, so a
        // bad type only fails at navigation time.
        throw UnsupportedOperationException(FundingSourceNotSupportedView::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  private data class ActionLinkedAccountFragmentToLinkedAccountTypeFragment(
    val isPrimary: Boolean
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_linkedAccountFragment_to_linkedAccountTypeFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // The key "isPrimary" must match the argument name the type-selection destination expects.
      result.putBoolean("isPrimary", this.isPrimary)
      return result
    }
  }

  private data class ActionLinkedAccountFragmentToReinstateDirectDebitFragment(
    val displayName: String
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_linkedAccountFragment_to_reinstateDirectDebitFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("displayName", this.displayName)
      return result
    }
  }

  private data class ActionLinkedAccountFragmentToSwitchMainAccountFragment(
    val externalAccountID: String
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_linkedAccountFragment_to_switchMainAccountFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // The same "externalAccountID" key is the one LinkedAccountFragmentArgs reads, but here the
      // value is non-null.
      result.putString("externalAccountID", this.externalAccountID)
      return result
    }
  }

  private data class ActionLinkedAccountFragmentToUnlinkAccountFragment(
    val linkedAccount: LinkedAccount
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_linkedAccountFragment_to_unlinkAccountFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(LinkedAccount::class.java)) {
        result.putParcelable("linkedAccount", this.linkedAccount as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(LinkedAccount::class.java)) {
        result.putSerializable("linkedAccount", this.linkedAccount as Serializable)
      } else {
        throw UnsupportedOperationException(LinkedAccount::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  private data class ActionLinkedAccountFragmentToReAuthenticationFragment(
    val linkID:String? = null,
    val linkedAccount: LinkedAccount? = null,
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_linkedAccountFragment_to_reAuthenticationFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // A null linkID is still written, so the key exists with a null value rather than being
      // absent.
      result.putString("linkID", this.linkID)
      // Unlike the unlink action, there is no else branch. If LinkedAccount implements neither
      // interface, the account is left out of the Bundle without an exception. A null account is
      // cast to a nullable type and stored as null.
      if (Parcelable::class.java.isAssignableFrom(LinkedAccount::class.java)) {
        result.putParcelable("linkedAccount", this.linkedAccount as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(LinkedAccount::class.java)) {
        result.putSerializable("linkedAccount", this.linkedAccount as Serializable?)
      }
      return result
    }
  }

  companion object {
    fun fromNewLinkedAccountFragmentToFundingSourceNotSupportedFragment(fundingSourceNotSupportedView: FundingSourceNotSupportedView):
        NavDirections =
        FromNewLinkedAccountFragmentToFundingSourceNotSupportedFragment(fundingSourceNotSupportedView)

    /**
     * Takes no arguments; ActionOnlyNavDirections supplies only the action id and an empty Bundle.
     */
    fun actionNewLinkedAccountFragmentToNavGraphInstitutionList(): NavDirections =
        ActionOnlyNavDirections(R.id.action_newLinkedAccountFragment_to_nav_graph_institution_list)

    fun actionLinkedAccountFragmentToLinkedAccountTypeFragment(isPrimary: Boolean): NavDirections =
        ActionLinkedAccountFragmentToLinkedAccountTypeFragment(isPrimary)

    fun actionLinkedAccountFragmentToReinstateDirectDebitFragment(displayName: String):
        NavDirections = ActionLinkedAccountFragmentToReinstateDirectDebitFragment(displayName)

    fun actionLinkedAccountFragmentToSwitchMainAccountFragment(externalAccountID: String):
        NavDirections = ActionLinkedAccountFragmentToSwitchMainAccountFragment(externalAccountID)

    fun actionLinkedAccountFragmentToUnlinkAccountFragment(linkedAccount: LinkedAccount):
        NavDirections = ActionLinkedAccountFragmentToUnlinkAccountFragment(linkedAccount)

    /**
     * Both parameters default to null, so a call with no arguments navigates with linkID, and
     * possibly linkedAccount, stored as null.
     */
    fun actionLinkedAccountFragmentToReAuthenticationFragment(linkID: String? = null,
        linkedAccount: LinkedAccount? = null): NavDirections =
        ActionLinkedAccountFragmentToReAuthenticationFragment(linkID,
        linkedAccount)
  }
}
