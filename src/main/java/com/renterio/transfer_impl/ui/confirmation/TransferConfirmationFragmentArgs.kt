/*
 * Carries the arguments the transfer confirmation screen is opened with and rebuilds them from a
 * navigation Bundle. fromBundle reads each key in turn. A missing key falls back to the
 * constructor default, while a present key holding null for a non-null field throws
 * IllegalArgumentException. Only mode has no default, so a Bundle without it fails to parse.
 * identifier and verifiedVopToken are read without a presence check, so an absent key and a stored
 * null give the same default.
 */
package com.renterio.transfer_impl.ui.confirmation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.account.domain.models.AccountType
import com.renterio.transfer_impl.ui.confirmation.models.TransferMode
import java.io.Serializable

data class TransferConfirmationFragmentArgs(
    val mode: TransferMode,
    val amount: Float = 0f,
    val currency: String = "",
    val originId: String? = null,
    val originType: AccountType = AccountType.UNKNOWN,
    val destinationId: String? = null,
    val idempotencyKey: String = "",
    val originName: String = "",
    val destinationName: String = "",
    val isFullBalanceTransfer: Boolean = false,
    val destinationAccountType: AccountType = AccountType.UNKNOWN,
    // The faster payment confirmation link's payment identifier and verified token (the fragment
    // reads them when it is opened by that link).
    val identifier: String = "",
    val verifiedVopToken: String? = null,
) : NavArgs {

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        fun fromBundle(bundle: Bundle): TransferConfirmationFragmentArgs {
            // The class loader is set before any read so the Bundle can resolve this module's
            // classes when it unparcels values such as the enum arguments.
            bundle.classLoader = TransferConfirmationFragmentArgs::class.java.classLoader

            // A float can't be null, so only presence matters here; a missing key gives 0f.
            val amount = if (bundle.containsKey("amount")) {
                bundle.getFloat("amount")
            } else {
                0f
            }
            val currency = if (bundle.containsKey("currency")) {
                bundle.getString("currency") ?: throw IllegalArgumentException("Argument \"currency\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            // originId is nullable, so a stored null stays null here instead of throwing as it
            // does for currency.
            val originId = if (bundle.containsKey("originId")) {
                bundle.getString("originId")
            } else {
                null
            }
            val originType = if (bundle.containsKey("originType")) {
                // Java enums implement Serializable, so this check passes for AccountType as an
                // enum and only guards against a type that is neither Parcelable nor Serializable.
                if (!Parcelable::class.java.isAssignableFrom(AccountType::class.java) && !Serializable::class.java.isAssignableFrom(AccountType::class.java)) {
                    throw UnsupportedOperationException("${AccountType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                // Bundle.get is untyped (and deprecated, hence the suppression). A value of
                // another type fails the cast with ClassCastException, and a stored null throws
                // IllegalArgumentException.
                bundle.get("originType") as AccountType?
                    ?: throw IllegalArgumentException("Argument \"originType\" is marked as non-null but was passed a null value.")
            } else {
                AccountType.UNKNOWN
            }
            val destinationId = if (bundle.containsKey("destinationId")) {
                bundle.getString("destinationId")
            } else {
                null
            }
            // mode is checked after the optional arguments, so a null stored for an earlier
            // non-null key such as currency throws before a missing mode is reported.
            if (!bundle.containsKey("mode")) {
                throw IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(TransferMode::class.java) && !Serializable::class.java.isAssignableFrom(TransferMode::class.java)) {
                throw UnsupportedOperationException("${TransferMode::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            val mode = bundle.get("mode") as TransferMode?
                ?: throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.")
            // A missing key gives an empty idempotency key rather than a failure.
            val idempotencyKey = if (bundle.containsKey("idempotencyKey")) {
                bundle.getString("idempotencyKey") ?: throw IllegalArgumentException("Argument \"idempotencyKey\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            val originName = if (bundle.containsKey("originName")) {
                bundle.getString("originName") ?: throw IllegalArgumentException("Argument \"originName\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            val destinationName = if (bundle.containsKey("destinationName")) {
                bundle.getString("destinationName")
                    ?: throw IllegalArgumentException("Argument \"destinationName\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            // As with amount, a missing flag reads as false.
            val isFullBalanceTransfer = if (bundle.containsKey("isFullBalanceTransfer")) {
                bundle.getBoolean("isFullBalanceTransfer")
            } else {
                false
            }
            val destinationAccountType = if (bundle.containsKey("destinationAccountType")) {
                if (!Parcelable::class.java.isAssignableFrom(AccountType::class.java) && !Serializable::class.java.isAssignableFrom(AccountType::class.java)) {
                    throw UnsupportedOperationException("${AccountType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                bundle.get("destinationAccountType") as AccountType?
                    ?: throw IllegalArgumentException("Argument \"destinationAccountType\" is marked as non-null but was passed a null value.")
            } else {
                AccountType.UNKNOWN
            }
            // Every argument except mode is optional, so an empty Bundle without mode still fails,
            // but one holding only mode builds args with all other defaults.
            return TransferConfirmationFragmentArgs(
                mode = mode,
                amount = amount,
                currency = currency,
                originId = originId,
                originType = originType,
                destinationId = destinationId,
                idempotencyKey = idempotencyKey,
                originName = originName,
                destinationName = destinationName,
                isFullBalanceTransfer = isFullBalanceTransfer,
                destinationAccountType = destinationAccountType,
                identifier = bundle.getString("identifier") ?: "",
                verifiedVopToken = bundle.getString("verifiedVopToken"),
            )
        }
    }
}
