/*
 * Navigation directions for the create-pocket action, carrying an optional AccountDefault to
 * create from and an optional Pocket to edit. The outer class cannot be instantiated; callers
 * build ToCreatePocket, whose actionId and arguments a NavController reads.
 */
package com.renterio.pockets.ui.suggestions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.account.domain.models.AccountDefault
import com.renterio.pockets.ui.list.Pocket
import java.io.Serializable
import app.pockets.nav.ViewIds

public class SuggestionsDirections private constructor() {
  public data class ToCreatePocket(
    public val createPocketParam: AccountDefault? = null,
    public val editPocketParam: Pocket? = null
  ) : NavDirections {
    override val actionId: Int = ViewIds.to_createPocket

    override val arguments: Bundle
      get() {
        // A fresh Bundle is built on every read. Each argument is stored as Parcelable if its
        // class implements that interface, otherwise as Serializable, and it is left out if
        // neither applies. Null values are still written under their key.
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(AccountDefault::class.java)) {
          result.putParcelable("createPocketParam", this.createPocketParam as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AccountDefault::class.java)) {
          result.putSerializable("createPocketParam", this.createPocketParam as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(Pocket::class.java)) {
          result.putParcelable("editPocketParam", this.editPocketParam as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Pocket::class.java)) {
          result.putSerializable("editPocketParam", this.editPocketParam as Serializable?)
        }
        return result
      }
  }

  public companion object
}
