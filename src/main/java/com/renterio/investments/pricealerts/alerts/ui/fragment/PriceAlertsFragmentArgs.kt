/*
 * Holds the five navigation arguments for the price alerts screen and rebuilds them from a Bundle.
 * fromBundle reads the keys in a fixed order (symbol, assetType, name, amount, currency) and
 * throws IllegalArgumentException at the first key that is missing or holds null, so a partly
 * filled bundle never yields an instance. equals and hashCode cover all five fields, so two
 * instances with the same values compare and hash alike. amount and currency stay as plain
 * strings; this class does not check that they parse as a number or a currency code.
 */
package com.renterio.investments.pricealerts.alerts.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.investments.pricealerts.domain.model.AssetType
import java.io.Serializable

class PriceAlertsFragmentArgs(
  public val symbol: String,
  public val assetType: AssetType,
  public val name: String,
  public val amount: String,
  public val currency: String
) : NavArgs {

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PriceAlertsFragmentArgs) return false

    if (this.symbol != other.symbol) return false
    if (this.assetType != other.assetType) return false
    if (this.name != other.name) return false
    if (this.amount != other.amount) return false
    if (this.currency != other.currency) return false

    return true
  }

  /**
   * Folds the fields in declaration order with multiplier 31. It uses the same fields that equals
   * compares, so equal arguments always give equal hashes.
   */
  public override fun hashCode(): Int {
    var result = symbol.hashCode()
    result = 31 * result + assetType.hashCode()
    result = 31 * result + name.hashCode()
    result = 31 * result + amount.hashCode()
    result = 31 * result + currency.hashCode()
    return result
  }

  public override fun toString(): String =
      "PriceAlertsFragmentArgs(symbol=$symbol, assetType=$assetType, name=$name, amount=$amount, currency=$currency)"

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PriceAlertsFragmentArgs {
      // Sets the class loader before any read so that the stored assetType object can be
      // unmarshalled as an AssetType.
      bundle.setClassLoader(PriceAlertsFragmentArgs::class.java.getClassLoader())
      // containsKey separates an absent key, reported as a missing required argument, from a key
      // stored with a null value, reported as a non-null violation; both cases throw.
      val __symbol : String?
      if (bundle.containsKey("symbol")) {
        __symbol = bundle.getString("symbol")
        if (__symbol == null) {
          throw IllegalArgumentException("Argument \"symbol\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"symbol\" is missing and does not have an android:defaultValue")
      }
      val __assetType : AssetType?
      if (bundle.containsKey("assetType")) {
        // This is a runtime type check. The value is then read with the untyped get and cast, so a
        // non-AssetType object stored under the key throws ClassCastException.
        if (Parcelable::class.java.isAssignableFrom(AssetType::class.java) ||
            Serializable::class.java.isAssignableFrom(AssetType::class.java)) {
          __assetType = bundle.get("assetType") as AssetType?
        } else {
          throw UnsupportedOperationException(AssetType::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__assetType == null) {
          throw IllegalArgumentException("Argument \"assetType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"assetType\" is missing and does not have an android:defaultValue")
      }
      val __name : String?
      if (bundle.containsKey("name")) {
        __name = bundle.getString("name")
        if (__name == null) {
          throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
      }
      val __amount : String?
      if (bundle.containsKey("amount")) {
        __amount = bundle.getString("amount")
        if (__amount == null) {
          throw IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
      }
      val __currency : String?
      if (bundle.containsKey("currency")) {
        __currency = bundle.getString("currency")
        if (__currency == null) {
          throw IllegalArgumentException("Argument \"currency\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"currency\" is missing and does not have an android:defaultValue")
      }
      // Execution reaches this line only when all five values are present and non-null, so the
      // smart-cast locals satisfy the non-null constructor.
      return PriceAlertsFragmentArgs(__symbol, __assetType, __name, __amount, __currency)
    }
  }
}
