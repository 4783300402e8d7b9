/*
 * Builds the navigation action from the add-beneficiary screen to the relationship chooser. The
 * public factory wraps the int array and current relationship in a private NavDirections. That
 * object assembles a fresh Bundle each time arguments is read. Its equality, hash and text treat
 * the array by content rather than by reference.
 */
package com.renterio.sipp.ui.onboarding.beneficiaries

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

public class AddBeneficiaryFragmentDirections private constructor() {
  public companion object {
    public fun actionAddBeneficiaryFragmentToChooseRelationshipFragment(
      relationships: IntArray,
      currentRelationship: BeneficiaryRelationshipTypeView,
    ): NavDirections = ActionAddBeneficiaryFragmentToChooseRelationshipFragment(relationships,
        currentRelationship)

    private class ActionAddBeneficiaryFragmentToChooseRelationshipFragment(
      public val relationships: IntArray,
      public val currentRelationship: BeneficiaryRelationshipTypeView,
    ) : NavDirections {
      public override val actionId: Int =
          com.renterio.sipp.R.id.action_addBeneficiaryFragment_to_chooseRelationshipFragment

      public override val arguments: Bundle
        get() {
          val result = Bundle()
          result.putIntArray("relationships", this.relationships)
          // The relationship is stored as Parcelable when its class implements that, otherwise as
          // Serializable. If neither applies, reading arguments throws
          // UnsupportedOperationException, so the failure appears at navigation time rather than
          // at construction.
          if (Parcelable::class.java.isAssignableFrom(BeneficiaryRelationshipTypeView::class.java)) {
            result.putParcelable("currentRelationship",
                this.currentRelationship as Parcelable)
          } else if (Serializable::class.java.isAssignableFrom(BeneficiaryRelationshipTypeView::class.java)) {
            result.putSerializable("currentRelationship",
                this.currentRelationship as Serializable)
          } else throw UnsupportedOperationException(BeneficiaryRelationshipTypeView::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
          return result
        }

      public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ActionAddBeneficiaryFragmentToChooseRelationshipFragment

        // contentEquals compares element by element, so actions built from separate arrays with
        // equal contents are equal; != on IntArray would compare references.
        if (!relationships.contentEquals(other.relationships)) return false
        if (currentRelationship != other.currentRelationship) return false

        return true
      }

      public override fun hashCode(): Int {
        // Starts from the array's content hash and mixes in the relationship with the usual
        // multiply-by-31 step, keeping the hash consistent with the content-based equals.
        var result = relationships.contentHashCode()
        result = 31 * result + currentRelationship.hashCode()
        return result
      }

      public override fun toString(): String =
          "ActionAddBeneficiaryFragmentToChooseRelationshipFragment(relationships=${relationships.contentToString()}, currentRelationship=${currentRelationship})"
    }
  }
}
