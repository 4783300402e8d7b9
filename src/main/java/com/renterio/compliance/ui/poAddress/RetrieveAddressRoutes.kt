/*
 * Defines the navigation direction to the retrieve-address screen, which packs its prefill data
 * into the argument bundle under the key prefillData. The bundle is rebuilt each time arguments is
 * read.
 */
package com.renterio.compliance.ui.poAddress

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.address.view.models.RetrieveAddressPrefill
import com.renterio.compliance.R
import java.io.Serializable

class RetrieveAddressRoutes private constructor(){
  data class ToRetrieveAddressScreen(
    val prefillData: RetrieveAddressPrefill
  ) : NavDirections {
    override val actionId: Int = R.id.toRetrieveAddressScreen
    override val arguments: Bundle
      get() = Bundle().apply {
        // The branch depends on RetrieveAddressPrefill's class: Parcelable is checked before
        // Serializable. A type that is neither makes reading arguments throw
        // UnsupportedOperationException.
        when {
          Parcelable::class.java.isAssignableFrom(RetrieveAddressPrefill::class.java) -> {
            putParcelable("prefillData", prefillData as Parcelable)
          }
          Serializable::class.java.isAssignableFrom(RetrieveAddressPrefill::class.java) -> {
            putSerializable("prefillData", prefillData as Serializable)
          }
          else -> throw UnsupportedOperationException(
            RetrieveAddressPrefill::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
          )
        }
      }
  }

  companion object
}
