/*
 * Defines the navigation actions leaving the explainer screen, each a NavDirections that pairs a
 * resource action id with an argument Bundle built from its single field. Equality, hashing and
 * toString all use that field, so two directions with the same argument compare equal.
 */
package com.renterio.compliance.ui.bankStatementRequest.explainer

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.compliance.R
import com.renterio.compliance.ui.successUpload.SuccessUploadSource
import java.io.Serializable

/**
 * The private constructor means this holder is never instantiated; only its nested direction
 * classes are used.
 */
class ExplainerScreenDirections private constructor() {
    companion object

    class ToRequestScreenFragment(
        val documentRequestId: String,
    ) : NavDirections {
        override val actionId: Int =
            R.id.to_requestScreenFragment

        /**
         * A fresh Bundle is built on every read.
         */
        override val arguments: Bundle
            get() =
                Bundle().apply {
                    // Renaming this key changes what the receiving side must look up.
                    putString("documentRequestId", documentRequestId)
                }

        override fun equals(other: Any?): Boolean =
            when {
                this === other -> true

                other !is ToRequestScreenFragment -> false

                else -> documentRequestId == other.documentRequestId
            }

        override fun hashCode(): Int =
            documentRequestId.hashCode()

        override fun toString(): String =
            "ToRequestScreenFragment(" +
            "documentRequestId=$documentRequestId" +
            ")"
    }

    class ToUploadSuccessFragment(
        val source: SuccessUploadSource,
    ) : NavDirections {
        override val actionId: Int =
            R.id.to_uploadSuccessFragment

        override val arguments: Bundle
            get() =
                Bundle().apply {
                    // The argument is stored according to the interface the source type implements
                    when {
                        // The check is on the declared type, not on the instance, so every source
                        // takes the same branch; Parcelable wins when the type implements both
                        // interfaces.
                        Parcelable::class.java.isAssignableFrom(SuccessUploadSource::class.java)
                          -> putParcelable(
                                "source",
                                source as Parcelable,
                            )

                        // Reached only if the type is not Parcelable; if it is not Serializable
                        // either, reading arguments throws.
                        Serializable::class
                            .java
                            .isAssignableFrom(
                                SuccessUploadSource::class.java,
                            ) -> putSerializable("source", source as Serializable)

                        else -> throw UnsupportedOperationException(
                            "${SuccessUploadSource::class
                                .java.name
                            } must implement Parcelable or Serializable or must be an Enum.",
                        )
                    }
                }

        override fun equals(other: Any?): Boolean =
            when {
                this === other ->
                    true

                other !is ToUploadSuccessFragment -> false

                else -> source == other.source
            }

        /**
         * The hash comes from the same field that equals compares, which keeps the two consistent.
         */
        override fun hashCode(): Int =
            source.hashCode()

        override fun toString(): String =
            "ToUploadSuccessFragment(" +
            "source=$source" +
            ")"
    }
}
