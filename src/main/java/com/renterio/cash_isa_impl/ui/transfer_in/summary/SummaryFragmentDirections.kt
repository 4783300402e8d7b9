/*
 * Builds the navigation action from the transfer-in summary to the declaration screen. The
 * companion factory wraps the criteria in a private NavDirections. Its arguments getter packs them
 * into a fresh Bundle under "criteria", the same key SummaryFragmentArgs.fromBundle reads, so the
 * two must stay in step.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.summary

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.cash_isa_impl.domain.IsaCreationCriteria
import java.io.Serializable
import navigation.ids.NavIds

/**
 * The private constructor means the class is used only through its companion factory and is never
 * instantiated.
 */
public class SummaryFragmentDirections private constructor() {
    private data class ActionTransferInSummaryFragmentToDeclerationFragment(
        public val criteria: IsaCreationCriteria
    ) : NavDirections {
        public override val actionId: Int =
                NavIds.action_transferInSummaryFragment_to_DeclerationFragment

        public override val arguments: Bundle
            @SuppressLint("RestrictedApi")
            get() {
                val result = Bundle()
                // Parcelable is checked before Serializable, so a type that implements both is
                // stored as a Parcelable. A type that implements neither fails only when arguments
                // is read, not when the action is created.
                if (Parcelable::class.java.isAssignableFrom(IsaCreationCriteria::class.java)) {
                    result.putParcelable("criteria", this.criteria as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(IsaCreationCriteria::class.java)) {
                    result.putSerializable("criteria", this.criteria as Serializable)
                } else {
                    throw UnsupportedOperationException("${IsaCreationCriteria::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    public companion object {
        public fun actionTransferInSummaryFragmentToDeclerationFragment(criteria:
                IsaCreationCriteria): NavDirections =
                ActionTransferInSummaryFragmentToDeclerationFragment(criteria)
    }
}
