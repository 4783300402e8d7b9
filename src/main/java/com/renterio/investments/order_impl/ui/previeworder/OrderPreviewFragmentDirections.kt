/*
 * Describes the single navigation from the order preview to the confirmation screen: an action id
 * plus a Bundle that is rebuilt from ConfirmOrderNavArgs each time arguments is read.
 */
package com.renterio.investments.order_impl.ui.previeworder

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.investments.order_impl.ui.models.ConfirmOrderNavArgs
import alvonia.ids.AlvoNiaIds
import java.io.Serializable

internal class OrderPreviewFragmentDirections private constructor() {
  public data class ActionOrderPreviewFragmentToConfirmOrderFragment(
    public val navArgs: ConfirmOrderNavArgs,
  ) : NavDirections {
    /**
     * NavController.navigate uses this id to choose the destination.
     */
    public override val actionId: Int = AlvoNiaIds.action_orderPreviewFragment_to_confirmOrderFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Parcelable is tried before Serializable, so a class that implements both is written with
        // putParcelable; a class that implements neither throws instead.
        if (Parcelable::class.java.isAssignableFrom(ConfirmOrderNavArgs::class.java)) {
          result.putParcelable("navArgs", this.navArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConfirmOrderNavArgs::class.java)) {
          result.putSerializable("navArgs", this.navArgs as Serializable)
        } else {
          throw UnsupportedOperationException(ConfirmOrderNavArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object
}
