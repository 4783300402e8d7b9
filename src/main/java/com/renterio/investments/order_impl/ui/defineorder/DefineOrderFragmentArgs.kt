/*
 * Holds the four navigation arguments of the define-order screen and rebuilds them from a Bundle.
 * fromBundle reads the keys in a fixed order, requiring productId, assetType and orderType to be
 * present and non-null, while orderTaxWrapper becomes null when it is missing. equals, hashCode
 * and toString give value semantics over all four fields, so two instances built from the same
 * Bundle compare equal.
 */
package com.renterio.investments.order_impl.ui.defineorder

import android.os.Bundle
import androidx.navigation.NavArgs

class DefineOrderFragmentArgs(
  val productId: String,
  val assetType: String,
  val orderType: String,
  val orderTaxWrapper: String? = null
) : NavArgs {
  public override fun hashCode(): Int {
    // Folds the fields with the usual 31 multiplier so that equal args always hash alike; for
    // example, if every string hashed to 1, this gives (1*31+1)*31+1 = 993.
    var result = (productId.hashCode() * 31 + assetType.hashCode()) * 31 + orderType.hashCode()
    val orderTaxWrapper = orderTaxWrapper
    // A null tax wrapper adds 0, so with the example above the final result is 993*31 = 30783.
    result = result * 31 + (orderTaxWrapper?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String = StringBuilder("DefineOrderFragmentArgs(productId=")
      .append(productId).append(", assetType=")
      .append(assetType).append(", orderType=")
      .append(orderType).append(", orderTaxWrapper=")
      .append(orderTaxWrapper).append(")").toString()

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Only the same class can match; each field is then compared with structural equality, and a
    // null wrapper equals only another null.
    if (other !is DefineOrderFragmentArgs) return false
    if (productId != other.productId) return false
    if (assetType != other.assetType) return false
    if (orderType != other.orderType) return false
    if (orderTaxWrapper != other.orderTaxWrapper) return false
    return true
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DefineOrderFragmentArgs {
      // Points the Bundle at this class's loader before any value is read from it.
      bundle.classLoader = DefineOrderFragmentArgs::class.java.classLoader
      val __productId : String?
      if (bundle.containsKey("productId")) {
        __productId = bundle.getString("productId")
        // A key that is present but holds null is rejected rather than defaulted, so containsKey
        // alone does not validate the argument.
        if (__productId == null) {
          throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.")
        }
      } else {
        // The checks run in field order, so when several arguments are missing only the first one,
        // productId, is reported.
        throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
      }
      val __assetType : String?
      if (bundle.containsKey("assetType")) {
        __assetType = bundle.getString("assetType")
        if (__assetType == null) {
          throw IllegalArgumentException("Argument \"assetType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"assetType\" is missing and does not have an android:defaultValue")
      }
      val __orderType : String?
      if (bundle.containsKey("orderType")) {
        __orderType = bundle.getString("orderType")
        if (__orderType == null) {
          throw IllegalArgumentException("Argument \"orderType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"orderType\" is missing and does not have an android:defaultValue")
      }
      val __orderTaxWrapper : String?
      if (bundle.containsKey("orderTaxWrapper")) {
        __orderTaxWrapper = bundle.getString("orderTaxWrapper")
      } else {
        __orderTaxWrapper = null
      }
      return DefineOrderFragmentArgs(__productId, __assetType, __orderType, __orderTaxWrapper)
    }
  }
}
