package com.renterio.cash_isa_impl.ui.transfer_in.select_isa_account_type

import android.os.Bundle
import androidx.navigation.NavArgs
import com.renterio.cash_isa.domain.models.BriteRenAccountType

public data class SelectIsaAccountTypeFragmentArgs(
  public val accountTypes: Array<BriteRenAccountType>,
) : NavArgs {
  @Suppress("Unchecked_Cast")
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SelectIsaAccountTypeFragmentArgs {
      // Without the fragment's class loader, the serializable account types could not be
      // unmarshalled from the bundle.
      bundle.setClassLoader(SelectIsaAccountTypeFragmentArgs::class.java.classLoader)
      val __accountTypes : Array<BriteRenAccountType>?
      if (bundle.containsKey("accountTypes")) {
        // Each element is cast, so an element of any other type throws ClassCastException.
        var __bundle_accountTypes_array : Array<BriteRenAccountType>? =
            (bundle.getSerializable("accountTypes") as Array<*>?)?.map { it as BriteRenAccountType }?.toTypedArray()
        __accountTypes = __bundle_accountTypes_array
      } else {
        throw IllegalArgumentException("Required argument \"accountTypes\" is missing and does not have an android:defaultValue")
      }
      // A missing key and a null array both fail. An empty array is accepted.
      if (__accountTypes == null) {
        throw IllegalArgumentException("Argument \"accountTypes\" is marked as non-null but was passed a null value.")
      }
      return SelectIsaAccountTypeFragmentArgs(__accountTypes)
    }
  }
}
