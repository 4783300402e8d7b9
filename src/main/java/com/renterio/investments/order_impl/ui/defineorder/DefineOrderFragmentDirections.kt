/*
 * Builds the navigation action from the define-order screen to the order preview. It packs an
 * optional OrderPreviewNavArgs into the arguments Bundle under the key "navArgs", paired with the
 * generated action id.
 */
package com.renterio.investments.order_impl.ui.defineorder

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.investments.order_impl.ui.models.OrderPreviewNavArgs
import alvonia.ids.AlvoNiaIds
import java.io.Serializable

/**
 * The private constructor allows no instances, so the class only groups the nested action type.
 */
internal class DefineOrderFragmentDirections private constructor() {
  data class ActionDefineOrderFragmentToOrderPreviewFragment(
    val navArgs: OrderPreviewNavArgs?
  ) : NavDirections {
    override val actionId: Int = AlvoNiaIds.action_defineOrderFragment_to_orderPreviewFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle get() {
      val result = Bundle()
      // The check is made on the declared class, not on the value, so a null navArgs still takes a
      // branch and is stored as null; Parcelable is tried before Serializable.
      if (Parcelable::class.java.isAssignableFrom(OrderPreviewNavArgs::class.java)) {
        result.putParcelable("navArgs", this.navArgs as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(OrderPreviewNavArgs::class.java)) {
        result.putSerializable("navArgs", this.navArgs as Serializable?)
      } else {
        // Thrown on every read of arguments when the type implements neither interface.
        throw UnsupportedOperationException(OrderPreviewNavArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object
}
