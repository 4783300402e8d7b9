/*
 * Holds the navigation arguments for the relationship chooser: an int array of relationship
 * indices and the relationship currently chosen. fromBundle reads both keys from a Bundle and
 * throws if either is absent or null. It also checks that the relationship type can be stored in a
 * Bundle before casting. equals and hashCode compare the array by content rather than by
 * reference, so two argument sets with the same entries match.
 */
package com.renterio.sipp.ui.onboarding.chooserelationship

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.renterio.sipp.ui.onboarding.beneficiaries.BeneficiaryRelationshipTypeView

import java.io.Serializable

class ChooseRelationshipArgs(@JvmField val relationships: IntArray, @JvmField val currentRelationship: BeneficiaryRelationshipTypeView) : NavArgs {
    companion object ArgsCompanion {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChooseRelationshipArgs {
            // Setting the class loader lets the bundle resolve app classes when it unmarshals the
            // stored relationship value.
            bundle.classLoader = ChooseRelationshipArgs::class.java.classLoader
            if (!bundle.containsKey("relationships")) {
                throw IllegalArgumentException("Required argument \"relationships\" is missing and does not have an android:defaultValue")
            }
            // A key can be present yet map to null, so the null check is separate from the
            // containsKey check above.
            val relationships = bundle.getIntArray("relationships")
                ?: throw IllegalArgumentException("Argument \"relationships\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("currentRelationship")) {
                throw IllegalArgumentException("Required argument \"currentRelationship\" is missing and does not have an android:defaultValue")
            }
            // This checks the declared type, not the stored value; an enum is always Serializable,
            // so an enum type passes.
            if (!Parcelable::class.java.isAssignableFrom(BeneficiaryRelationshipTypeView::class.java) && !Serializable::class.java.isAssignableFrom(
                    BeneficiaryRelationshipTypeView::class.java
                )
            ) {
                throw UnsupportedOperationException(
                    BeneficiaryRelationshipTypeView::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // The cast is to a nullable type, so a stored null reaches the elvis throw instead of
            // failing the cast.
            return ChooseRelationshipArgs(
                relationships,
                (bundle["currentRelationship"] as BeneficiaryRelationshipTypeView?)
                    ?: throw IllegalArgumentException("Argument \"currentRelationship\" is marked as non-null but was passed a null value.")
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChooseRelationshipArgs) return false
        return relationships.contentEquals(other.relationships) &&
                currentRelationship == other.currentRelationship
    }

    override fun hashCode(): Int {
        // Combines both fields: for example, an array content hash of 10 and a relationship hash
        // of 3 give 31 * 10 + 3 = 313.
        return 31 * relationships.contentHashCode() + currentRelationship.hashCode()
    }

    override fun toString(): String {
        return "ChooseRelationshipFragmentArgs(relationships=${relationships.contentToString()}, currentRelationship=$currentRelationship)"
    }
}
