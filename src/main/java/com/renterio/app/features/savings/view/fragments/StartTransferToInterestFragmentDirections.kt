/*
 * Describes the navigation from this fragment to the transfer-amount screen, carrying the
 * CreateAccount to create. The private constructor and private action class leave the companion
 * factory as the only entry point. That factory returns a plain NavDirections whose arguments
 * bundle is rebuilt each time it is read.
 */
package com.renterio.app.features.savings.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.app.R
import com.renterio.app.features.savings.models.CreateAccount
import java.io.Serializable

class StartTransferToInterestFragmentDirections private constructor() {
  private data class ActionStartTransferToInterestFragmentToTransferToInterestAmountFragment(
    public val createAccountModel: CreateAccount
  ) : NavDirections {
    /**
     * This id must match an action declared in the navigation graph, or navigate() cannot resolve
     * it.
     */
    public override val actionId: Int =
        R.id.action_startTransferToInterestFragment_to_transferToInterestAmountFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Parcelable is tried before Serializable. If CreateAccount implements neither, the
        // failure happens only when the arguments are read, which is during navigation.
        if (Parcelable::class.java.isAssignableFrom(CreateAccount::class.java)) {
          // The key "createAccountModel" must match the argument name the destination reads.
          result.putParcelable("createAccountModel", this.createAccountModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CreateAccount::class.java)) {
          result.putSerializable("createAccountModel", this.createAccountModel as Serializable)
        } else {
          throw UnsupportedOperationException(CreateAccount::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionStartTransferToInterestFragmentToTransferToInterestAmountFragment(createAccountModel: CreateAccount): NavDirections =
        ActionStartTransferToInterestFragmentToTransferToInterestAmountFragment(createAccountModel)
  }
}
