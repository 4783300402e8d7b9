/*
 * Builds navigation requests for two global actions: one carries a pocket to the delete-account
 * destination, and the other carries an optional account-creation model to terms and conditions.
 * Each request pairs a fixed action id with a Bundle that is built fresh on every read of its
 * arguments. The Bundle stores the value as Parcelable or Serializable, depending on which one its
 * class implements. Requests compare and hash by their carried value, so two requests with equal
 * payloads are interchangeable.
 */
package app.pockets.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.app.R
import com.renterio.account.domain.models.CreateAccount
import com.renterio.pockets.ui.list.Pocket
import java.io.Serializable

/**
 * The private constructor leaves the outer class as a namespace only, so callers use the nested
 * classes or the companion factory.
 */
class PocketDirections private constructor() {
    class GlobalActionToDeleteAccount(
        val pocket: Pocket,
    ) : NavDirections {
        override val actionId get() = R.id.global_action_to_deleteAccount
        override val arguments
            get() =
                Bundle().apply {
                    // The check runs on the declared class, so it takes the same branch on every
                    // call; a Pocket that is neither Parcelable nor Serializable fails when the
                    // arguments are read, not when the request is built.
                    if (Parcelable::class.java.isAssignableFrom(Pocket::class.java)) {
                        @Suppress("UNCHECKED_CAST")
                        putParcelable(
                            "pocket",
                            this@GlobalActionToDeleteAccount.pocket as android.os.Parcelable,
                        )
                    } else if (Serializable::class.java.isAssignableFrom(Pocket::class.java)) {
                        putSerializable(
                            "pocket",
                            this@GlobalActionToDeleteAccount.pocket as java.io.Serializable,
                        )
                    } else {
                        throw UnsupportedOperationException(
                            Pocket::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum.",
                        )
                    }
                }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GlobalActionToDeleteAccount) return false
            if (pocket != other.pocket) return false
            return true
        }

        override fun hashCode(): Int = pocket.hashCode()

        override fun toString(): String = "GlobalActionToDeleteAccount(pocket=$pocket)"
    }

    class GlobalActionToTermsAndConditions(
        val createAccountModel: CreateAccount? = null,
    ) : NavDirections {
        override val actionId get() = R.id.global_action_to_terms_and_conditions
        override val arguments
            get() =
                Bundle().apply {
                    // There is no fallback branch here, so if CreateAccount is neither kind the
                    // Bundle comes back empty; a null model is still stored under its key as a
                    // null value.
                    if (Parcelable::class.java.isAssignableFrom(CreateAccount::class.java)) {
                        @Suppress("UNCHECKED_CAST")
                        putParcelable(
                            "createAccountModel",
                            this@GlobalActionToTermsAndConditions.createAccountModel as android.os.Parcelable?,
                        )
                    } else if (Serializable::class.java.isAssignableFrom(CreateAccount::class.java)) {
                        putSerializable(
                            "createAccountModel",
                            this@GlobalActionToTermsAndConditions.createAccountModel as java.io.Serializable?,
                        )
                    }
                }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GlobalActionToTermsAndConditions) return false
            if (createAccountModel != other.createAccountModel) return false
            return true
        }

        /**
         * A null model hashes to 0, which keeps hashing consistent with equals, since equals
         * treats two null models as equal.
         */
        override fun hashCode(): Int = createAccountModel?.hashCode() ?: 0

        override fun toString(): String =
            "GlobalActionToTermsAndConditions(createAccountModel=$createAccountModel)"
    }

    companion object {
        /**
         * The interest terms for the pocket to create, by the global action to the terms and
         * conditions.
         */
        fun actionToInterestTerms(createAccountModel: CreateAccount? = null): NavDirections =
            GlobalActionToTermsAndConditions(createAccountModel)
    }
}
