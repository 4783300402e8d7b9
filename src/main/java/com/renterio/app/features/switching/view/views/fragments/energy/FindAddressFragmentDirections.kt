/*
 * Builds the navigation action from the address search screen to the address selection screen,
 * packing an AddressViewList and an edit flag into a Bundle. Both the outer constructor and the
 * action class are private, so the companion factory is the only way to get one, and callers see
 * it only as NavDirections.
 */
package com.renterio.app.features.switching.view.views.fragments.energy

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.app.R
import com.renterio.app.features.switching.view.models.energy.AddressViewList
import java.io.Serializable

class FindAddressFragmentDirections private constructor() {
  private data class ActionFindAddressFragmentToSelectAddressFragment(
    public val addressViewList: AddressViewList,
    public val isEdit: Boolean = true
  ) : NavDirections {
    public override val actionId: Int = R.id.action_FindAddressFragment_to_SelectAddressFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check tests the declared class, not the runtime instance, so the branch taken is
        // fixed for AddressViewList. Parcelable wins when the class implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(AddressViewList::class.java)) {
          result.putParcelable("addressViewList", this.addressViewList as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AddressViewList::class.java)) {
          result.putSerializable("addressViewList", this.addressViewList as Serializable)
        } else {
          // Thrown each time arguments is read, not at construction, if AddressViewList implements
          // neither interface.
          throw UnsupportedOperationException(AddressViewList::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isEdit", this.isEdit)
        return result
      }
  }

  public companion object {
    public fun actionFindAddressFragmentToSelectAddressFragment(addressViewList: AddressViewList,
        isEdit: Boolean = true): NavDirections =
        ActionFindAddressFragmentToSelectAddressFragment(addressViewList, isEdit)
  }
}
