/*
 * Collects the navigation actions that leave the linked account screen, one class per destination,
 * each pairing a resource action id with a Bundle of its arguments. Callers construct an action
 * with its values and pass it to a NavController, which reads actionId and then arguments. The
 * Bundle keys written here are the keys the receiving screens read back: isPrimary in
 * LinkedAccountTypeFragmentArgs.fromBundle, and linkID and linkedAccount in
 * LinkedAccountReAuthenticationFragmentArgs.fromBundle. A key must therefore change on both sides
 * together. Each action compares and hashes by its arguments alone.
 */
package com.renterio.app.features.linkedaccount.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.app.R
import com.renterio.app.features.linkedaccount.ui.model.FundingSourceNotSupportedView
import com.renterio.banks.domain.models.LinkedAccount
import java.io.Serializable

/**
 * The private constructor keeps this class a holder only, and the nested action classes are
 * constructed directly.
 */
class LinkedAccountFragmentDirections private constructor() {

    /**
     * The flag is always written, which matches LinkedAccountTypeFragmentArgs.fromBundle throwing
     * IllegalArgumentException when isPrimary is missing.
     */
    class ActionToLinkedAccountTypeFragment(
        val isPrimary: Boolean
    ) : NavDirections {

        override val actionId: Int = R.id.action_linkedAccountFragment_to_linkedAccountTypeFragment

        override val arguments: Bundle
            get() =
                Bundle().apply {
                    putBoolean("isPrimary", this@ActionToLinkedAccountTypeFragment.isPrimary)
                }

        override fun toString(): String {
            return "ActionLinkedAccountFragmentToLinkedAccountTypeFragment(isPrimary=$isPrimary)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToLinkedAccountTypeFragment) return false

            return isPrimary == other.isPrimary
        }

        override fun hashCode(): Int {
            return isPrimary.hashCode()
        }
    }

    /**
     * Both arguments are optional and default to null. This matches
     * LinkedAccountReAuthenticationFragmentArgs, which also treats a missing key as null.
     */
    class ActionToReAuthenticationFragment(
        val linkID: String? = null,
        val linkedAccount: LinkedAccount? = null
    ) : NavDirections {

        override val actionId: Int = R.id.action_linkedAccountFragment_to_reAuthenticationFragment

        override val arguments: Bundle
            get() =
                Bundle().apply {
                    // putString stores a null linkID as a present key with a null value. The
                    // receiver's containsKey check still succeeds, and getString then returns
                    // null.
                    putString("linkID", this@ActionToReAuthenticationFragment.linkID)
                    // The nullable casts let a null linkedAccount be written under its key in the
                    // same way as a real account.
                    if (Parcelable::class.java.isAssignableFrom(LinkedAccount::class.java)) {
                        putParcelable("linkedAccount", this@ActionToReAuthenticationFragment.linkedAccount as Parcelable?)
                    } else if (Serializable::class.java.isAssignableFrom(LinkedAccount::class.java)) {
                        putSerializable("linkedAccount", this@ActionToReAuthenticationFragment.linkedAccount as Serializable?)
                    }
                }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToReAuthenticationFragment) return false

            if (linkID != other.linkID) return false
            if (linkedAccount != other.linkedAccount) return false

            return true
        }

        /**
         * Null fields hash as 0. With both fields null the result is 31 * 0 + 0 = 0, and with only
         * a linkID whose hash is 5 it is 31 * 5 + 0 = 155.
         */
        override fun hashCode(): Int {
            var result = linkID?.hashCode() ?: 0
            result = 31 * result + (linkedAccount?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ActionLinkedAccountFragmentToReAuthenticationFragment(linkID=$linkID, linkedAccount=$linkedAccount)"
        }
    }

    /**
     * Carries a required, non-null display name under the key displayName.
     */
    class ActionToReinstateDirectDebitFragment(
        val displayName: String
    ) : NavDirections {

        override val actionId: Int = R.id.action_linkedAccountFragment_to_reinstateDirectDebitFragment

        override val arguments: Bundle
            get() =
                Bundle().apply {
                    putString("displayName", this@ActionToReinstateDirectDebitFragment.displayName)
                }

        override fun toString(): String {
            return "ActionLinkedAccountFragmentToReinstateDirectDebitFragment(displayName=$displayName)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToReinstateDirectDebitFragment) return false

            if (displayName != other.displayName) return false

            return true
        }

        override fun hashCode(): Int {
            return displayName.hashCode()
        }
    }

    /**
     * Carries a required, non-null external account id under the key externalAccountID.
     */
    class ActionToSwitchMainAccountFragment(
        val externalAccountID: String
    ) : NavDirections {

        override val actionId: Int = R.id.action_linkedAccountFragment_to_switchMainAccountFragment

        override val arguments: Bundle
            get() =
                Bundle().apply {
                    putString("externalAccountID", this@ActionToSwitchMainAccountFragment.externalAccountID)
                }

        override fun toString(): String {
            return "ActionLinkedAccountFragmentToSwitchMainAccountFragment(externalAccountID=$externalAccountID)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToSwitchMainAccountFragment) return false

            if (externalAccountID != other.externalAccountID) return false

            return true
        }

        override fun hashCode(): Int {
            return externalAccountID.hashCode()
        }
    }

    /**
     * Unlike the re-authentication action, the linked account here is required, so there is no
     * null case, and a type that is neither Parcelable nor Serializable throws.
     */
    class ActionToUnlinkAccountFragment(
        val linkedAccount: LinkedAccount
    ) : NavDirections {

        override val actionId: Int = R.id.action_linkedAccountFragment_to_unlinkAccountFragment

        override val arguments: Bundle
            get() =
                Bundle().apply {
                    if (Parcelable::class.java.isAssignableFrom(LinkedAccount::class.java)) {
                        putParcelable("linkedAccount", this@ActionToUnlinkAccountFragment.linkedAccount as Parcelable)
                    } else if (Serializable::class.java.isAssignableFrom(LinkedAccount::class.java)) {
                        putSerializable("linkedAccount", this@ActionToUnlinkAccountFragment.linkedAccount as Serializable)
                    } else {
                        throw UnsupportedOperationException(LinkedAccount::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToUnlinkAccountFragment) return false

            if (linkedAccount != other.linkedAccount) return false

            return true
        }

        /**
         * Hashing only the account keeps hashCode consistent with equals, which compares that one
         * field.
         */
        override fun hashCode(): Int {
            return linkedAccount.hashCode()
        }

        override fun toString(): String {
            return "ActionLinkedAccountFragmentToUnlinkAccountFragment(linkedAccount=$linkedAccount)"
        }
    }

    /**
     * Its action id is the from_newLinkedAccountFragment one, not an action_linkedAccountFragment
     * one like the other actions here, so the NavController resolves it from a different starting
     * screen.
     */
    class FromNewLinkedAccountFragmentToFundingSourceNotSupportedFragment(
        val fundingSourceNotSupportedView: FundingSourceNotSupportedView
    ) : NavDirections {

        override val actionId: Int = R.id.from_newLinkedAccountFragment_to_fundingSourceNotSupportedFragment

        override val arguments: Bundle
            get() =
                Bundle().apply {
                    // Uses the same Parcelable-then-Serializable choice as the other required
                    // arguments. A type that supports neither makes reading arguments throw
                    // UnsupportedOperationException.
                    if (Parcelable::class.java.isAssignableFrom(FundingSourceNotSupportedView::class.java)) {
                        putParcelable("fundingSourceNotSupportedView",
                                this@FromNewLinkedAccountFragmentToFundingSourceNotSupportedFragment.fundingSourceNotSupportedView as Parcelable)
                    } else if (Serializable::class.java.isAssignableFrom(FundingSourceNotSupportedView::class.java)) {
                        putSerializable("fundingSourceNotSupportedView",
                                this@FromNewLinkedAccountFragmentToFundingSourceNotSupportedFragment.fundingSourceNotSupportedView as Serializable)
                    } else {
                        throw UnsupportedOperationException(FundingSourceNotSupportedView::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FromNewLinkedAccountFragmentToFundingSourceNotSupportedFragment) return false

            if (fundingSourceNotSupportedView != other.fundingSourceNotSupportedView) return false

            return true
        }

        override fun hashCode(): Int {
            return fundingSourceNotSupportedView.hashCode()
        }

        override fun toString(): String {
            return "FromNewLinkedAccountFragmentToFundingSourceNotSupportedFragment(fundingSourceNotSupportedView=$fundingSourceNotSupportedView)"
        }
    }

    companion object
}
