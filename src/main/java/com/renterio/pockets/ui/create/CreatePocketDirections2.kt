/*
 * Builds navigation directions for the create-pocket screen. A data class carries a CreateAccount
 * to the account-type selection destination, and the companion hands the global delete-account
 * action to PocketDirections.
 */
package com.renterio.pockets.ui.create

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.account.domain.models.CreateAccount
import com.renterio.pockets.ui.list.Pocket
import app.pockets.nav.PocketDirections
import app.pockets.nav.ViewIds
import java.io.Serializable

class CreatePocketDirections2 private constructor() {
  data class ToAccountTypeSelection(
    public val createAccountModel: CreateAccount,
  ) : NavDirections {
    public override val actionId: Int = ViewIds.to_account_type_selection

    /**
     * Built anew on each read, so every access returns a fresh Bundle with the single key
     * createAccountModel.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The entry type follows what CreateAccount implements, with Parcelable checked first; if
        // it implements neither, reading arguments throws UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(CreateAccount::class.java)) {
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

  companion object {
    public fun globalActionToDeleteAccount(pocket: Pocket): NavDirections =
        PocketDirections.GlobalActionToDeleteAccount(pocket)
  }
}
