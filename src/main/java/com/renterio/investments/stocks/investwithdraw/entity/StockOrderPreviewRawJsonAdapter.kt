/*
 * Converts StockOrderPreviewRaw to and from a JSON object with Moshi. Each field is handed to a
 * per-type adapter, and each adapter is looked up once from the Moshi instance passed in. fromJson
 * matches key names against options by index, keeps each value in a local and clears that field's
 * bit in mask0. When the object ends, the mask decides whether to call the constructor with every
 * argument or to call the defaults constructor by reflection, so absent keys take their declared
 * defaults. toJson writes all eleven keys in declaration order.
 */
package com.renterio.investments.stocks.investwithdraw.entity

import com.renterio.investments.order.frequencypicker.data.entity.PeriodicityRaw
import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class StockOrderPreviewRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StockOrderPreviewRaw>() {
  /**
   * The order here must match the when branches in fromJson and the bit each branch clears,
   * because selectName returns the position of the matched name. Reordering one without the others
   * puts values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "units",
      "price_per_unit",
      "product",
      "display_name",
      "value",
      "commission",
      "total_cost",
      "account_name",
      "conversion_rate",
      "estimated_at",
      "periodicity")

  private val unitsAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "units")

  // Shared by price_per_unit, value, commission and total_cost
  private val amountRawAdapter: JsonAdapter<AmountRaw> =
      moshi.adapter(AmountRaw::class.java, emptySet(), "price_per_unit")

  private val productAdapter: JsonAdapter<StockProductRaw> =
      moshi.adapter(StockProductRaw::class.java, emptySet(), "product")

  // Shared by display_name and account_name
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "display_name")

  private val conversionRateAdapter: JsonAdapter<CurrencyConversionRateRaw> =
      moshi.adapter(CurrencyConversionRateRaw::class.java, emptySet(), "conversion_rate")

  /**
   * This adapter is typed nullable, so a JSON null for estimated_at is kept as null instead of
   * raising an error; periodicityAdapter is handled the same way.
   */
  private val estimatedAtAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "estimated_at")

  private val periodicityAdapter: JsonAdapter<PeriodicityRaw?> =
      moshi.adapter(PeriodicityRaw::class.java, emptySet(), "periodicity")

  @Volatile
  private var constructorRef: Constructor<StockOrderPreviewRaw>? = null

  public override fun fromJson(reader: JsonReader): StockOrderPreviewRaw {
    // units starts at 0.0 rather than null because it is a primitive, so only bit 0 of mask0 shows
    // whether it was actually read.
    var units: Double = 0.0
    var pricePerUnit: AmountRaw? = null
    var product: StockProductRaw? = null
    var displayName: String? = null
    var value: AmountRaw? = null
    var commission: AmountRaw? = null
    var totalCost: AmountRaw? = null
    var accountName: String? = null
    var conversionRate: CurrencyConversionRateRaw? = null
    var estimatedAt: String? = null
    var periodicity: PeriodicityRaw? = null
    // -1 has all 32 bits set, and each branch clears its own bit (units is bit 0 and periodicity
    // is bit 10), so any bit still set afterwards marks a key that never appeared. A repeated key
    // clears the same bit again, and its later value replaces the earlier one.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // units
          units = unitsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("units", "units",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // As with units, a JSON null here throws through Util.unexpectedNull; the declared default
        // is used only when the key is missing entirely, not when it is present with null.
        1 -> {
          // price_per_unit
          pricePerUnit = amountRawAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("price_per_unit", "price_per_unit", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // product
          product = productAdapter.fromJson(reader) ?: throw Util.unexpectedNull("product", "product",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // display_name
          displayName = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("display_name", "display_name", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // value
          value = amountRawAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
              reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          // commission
          commission = amountRawAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("commission", "commission", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          // total_cost
          totalCost = amountRawAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total_cost",
              "total_cost", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          // account_name
          accountName = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("account_name", "account_name", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          // conversion_rate
          conversionRate = conversionRateAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("conversion_rate", "conversion_rate", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          // estimated_at
          estimatedAt = estimatedAtAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          // periodicity
          periodicity = periodicityAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName drops the unmatched key and skipValue drops its whole value, including any
          // nested object or array, so unknown keys are ignored without error.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff800 is the mask with its low eleven bits cleared, which is reached only when all
    // eleven keys appeared. For example, if periodicity is missing, bit 10 stays set, mask0 is
    // 0xfffffc00 and the reflective branch runs.
    return if (mask0 == 0xfffff800.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      StockOrderPreviewRaw(
          units = units,
          price_per_unit = pricePerUnit as AmountRaw,
          product = product as StockProductRaw,
          display_name = displayName as String,
          value = value as AmountRaw,
          commission = commission as AmountRaw,
          total_cost = totalCost as AmountRaw,
          account_name = accountName as String,
          conversion_rate = conversionRate as CurrencyConversionRateRaw,
          estimated_at = estimatedAt,
          periodicity = periodicity
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor to construct the object
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<StockOrderPreviewRaw> = this.constructorRef ?:
          StockOrderPreviewRaw::class.java.getDeclaredConstructor(Double::class.javaPrimitiveType,
          AmountRaw::class.java, StockProductRaw::class.java, String::class.java,
          AmountRaw::class.java, AmountRaw::class.java, AmountRaw::class.java, String::class.java,
          CurrencyConversionRateRaw::class.java, String::class.java, PeriodicityRaw::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // mask0 is passed as the defaults mask, so the constructor replaces every argument whose bit
      // is still set with its declared default; the nulls and the 0.0 held for missing keys never
      // reach the object.
      localConstructor.newInstance(
          /* units = */ units,
          /* price_per_unit = */ pricePerUnit,
          /* product = */ product,
          /* display_name = */ displayName,
          /* value = */ value,
          /* commission = */ commission,
          /* total_cost = */ totalCost,
          /* account_name = */ accountName,
          /* conversion_rate = */ conversionRate,
          /* estimated_at = */ estimatedAt,
          /* periodicity = */ periodicity,
          /* defaults mask = */ mask0,
          /* DefaultConstructorMarker = */ null)
    }
  }

  /**
   * Writes every field, nullable ones included, with the same adapters used for reading, so the
   * output keys match what fromJson accepts. A null StockOrderPreviewRaw is rejected rather than
   * written.
   */
  public override fun toJson(writer: JsonWriter, value_: StockOrderPreviewRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("units")
    unitsAdapter.toJson(writer, value_.units)
    writer.name("price_per_unit")
    amountRawAdapter.toJson(writer, value_.price_per_unit)
    writer.name("product")
    productAdapter.toJson(writer, value_.product)
    writer.name("display_name")
    stringAdapter.toJson(writer, value_.display_name)
    writer.name("value")
    amountRawAdapter.toJson(writer, value_.value)
    writer.name("commission")
    amountRawAdapter.toJson(writer, value_.commission)
    writer.name("total_cost")
    amountRawAdapter.toJson(writer, value_.total_cost)
    writer.name("account_name")
    stringAdapter.toJson(writer, value_.account_name)
    writer.name("conversion_rate")
    conversionRateAdapter.toJson(writer, value_.conversion_rate)
    writer.name("estimated_at")
    estimatedAtAdapter.toJson(writer, value_.estimated_at)
    writer.name("periodicity")
    periodicityAdapter.toJson(writer, value_.periodicity)
    writer.endObject()
  }

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("StockOrderPreviewRaw").append(')') }
}
