/*
 * Navigation arguments for the splitter screen, read from a Bundle by fromBundle. Each field is
 * read only when its key is present; otherwise it takes the same default as the constructor, so a
 * missing key and an absent argument look alike. Keys do not all match field names: the first six
 * use the field name, and the rest use snake_case keys such as account_type and amount_number.
 * Renaming a field or a key must therefore update both sides.
 */
package com.renterio.splitter.ui.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.transfer.domain.models.TransfersAccountType
import java.io.Serializable

/**
 * Every field has a default, so SplitterFragmentArgs() equals what fromBundle returns for an empty
 * bundle.
 */
data class SplitterFragmentArgs(
    val createdPocketId: String? = null,
    val addFundFlow: Boolean = false,
    val isFromCardActivation: Boolean = false,
    val isFromAlvoNia: Boolean = false,
    val isFromBrain: Boolean = false,
    val trackedSourceName: String? = null,
    val accountType: TransfersAccountType = TransfersAccountType.POCKET,
    val destinationAccountId: String? = null,
    val mode: String? = null,
    val idempotencyDd: String? = null,
    val idempotencyId: String? = null,
    val amountNumber: Float = 0.0F,
    val currency: String? = null,
    val sourceName: String? = null,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SplitterFragmentArgs {
            // The class loader is set before reading, so the Parcelable or Serializable
            // account_type value can be unmarshalled with this module's classes.
            bundle.classLoader = SplitterFragmentArgs::class.java.classLoader
            return SplitterFragmentArgs(
                createdPocketId =
                    if (bundle.containsKey("createdPocketId")) {
                        bundle.getString("createdPocketId")
                    } else {
                        null
                    },
                addFundFlow =
                    if (bundle.containsKey("addFundFlow")) {
                        bundle.getBoolean("addFundFlow")
                    } else {
                        false
                    },
                isFromCardActivation =
                    if (bundle.containsKey("isFromCardActivation")) {
                        bundle.getBoolean("isFromCardActivation")
                    } else {
                        false
                    },
                isFromAlvoNia =
                    if (bundle.containsKey("isFromAlvoNia")) {
                        bundle.getBoolean("isFromAlvoNia")
                    } else {
                        false
                    },
                isFromBrain =
                    if (bundle.containsKey("isFromBrain")) {
                        bundle.getBoolean("isFromBrain")
                    } else {
                        false
                    },
                trackedSourceName =
                    if (bundle.containsKey("trackedSourceName")) {
                        bundle.getString("trackedSourceName")
                    } else {
                        null
                    },
                accountType =
                    if (bundle.containsKey("account_type")) {
                        // This type check decides whether account_type can be read at all; if
                        // TransfersAccountType is neither Parcelable nor Serializable, a present
                        // key throws UnsupportedOperationException.
                        if (Parcelable::class.java.isAssignableFrom(TransfersAccountType::class.java) ||
                            Serializable::class.java.isAssignableFrom(TransfersAccountType::class.java)
                        ) {
                            // A present key holding null throws IllegalArgumentException, and a
                            // value of another type fails the cast with ClassCastException; only a
                            // missing key falls back to POCKET.
                            bundle["account_type"] as TransfersAccountType? ?: throw IllegalArgumentException(
                                "Argument \"account_type\" is marked as non-null but was passed a null value.",
                            )
                        } else {
                            throw UnsupportedOperationException(
                                TransfersAccountType::class.java.name +
                                    " must implement Parcelable or Serializable or must be an" +
                                    " Enum.",
                            )
                        }
                    } else {
                        TransfersAccountType.POCKET
                    },
                destinationAccountId =
                    if (bundle.containsKey("destination_account_id")) {
                        bundle.getString("destination_account_id")
                    } else {
                        null
                    },
                mode =
                    if (bundle.containsKey("mode")) {
                        bundle.getString("mode")
                    } else {
                        null
                    },
                idempotencyDd =
                    if (bundle.containsKey("idempotency_dd")) {
                        bundle.getString("idempotency_dd")
                    } else {
                        null
                    },
                idempotencyId =
                    if (bundle.containsKey("idempotency_id")) {
                        bundle.getString("idempotency_id")
                    } else {
                        null
                    },
                amountNumber =
                    if (bundle.containsKey("amount_number")) {
                        // A present key holding a non-float value reads as 0.0F, the same as a
                        // missing key.
                        bundle.getFloat("amount_number")
                    } else {
                        0.0F
                    },
                currency =
                    if (bundle.containsKey("currency")) {
                        bundle.getString("currency")
                    } else {
                        null
                    },
                sourceName =
                    if (bundle.containsKey("source_name")) {
                        bundle.getString("source_name")
                    } else {
                        null
                    },
            )
        }
    }
}
