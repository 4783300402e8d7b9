/*
 * Reads and writes TaxResidencyStepOptions with Moshi and hands the country list to a
 * List<TaxResidencyCountry> adapter. When the list is missing from the JSON, fromJson calls the
 * Kotlin defaults constructor, found once by reflection and cached, so the class's empty-list
 * default applies.
 */
package com.renterio.investments.onBoarding.domain.model.step

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TaxResidencyStepOptionsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TaxResidencyStepOptions>() {
  @Volatile
  private var constructorRef: Constructor<TaxResidencyStepOptions>? = null

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("TaxResidencyStepOptions").append(')')
    }

  private val options: JsonReader.Options = JsonReader.Options.of("taxResidencyCountries")

  /**
   * A parameterized type is needed so that Moshi builds an adapter for the element type rather
   * than for a raw List.
   */
  private val listOfTaxResidencyCountryAdapter: JsonAdapter<List<TaxResidencyCountry>> =
      moshi.adapter<List<TaxResidencyCountry>>(Types.newParameterizedType(List::class.java,
      TaxResidencyCountry::class.java), emptySet(), "taxResidencyCountries")

  public override fun fromJson(reader: JsonReader): TaxResidencyStepOptions {
    var taxResidencyCountries: List<TaxResidencyCountry>? = null
    // A cleared bit marks the defaulted property as present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A list key whose value is JSON null fails here instead of falling back to the empty
          // default.
          taxResidencyCountries =
              listOfTaxResidencyCountryAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("taxResidencyCountries", "taxResidencyCountries", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only bit 0 is used: 0xfffffffe means the list was read and is non-null, so the cast cannot
    // fail. For {} the mask stays -1 and the else branch runs.
    if (mask0 == 0xfffffffe.toInt()) {
      return TaxResidencyStepOptions(
          taxResidencyCountries = taxResidencyCountries as List<TaxResidencyCountry>,
      )
    } else {
      // Let the synthetic defaults constructor fill in the missing property.
      val localConstructor: Constructor<TaxResidencyStepOptions> = this.constructorRef
          ?: TaxResidencyStepOptions::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // A null list together with mask -1 tells the defaults constructor to use the declared empty
      // list; the final null is the marker argument.
      return localConstructor.newInstance(
          taxResidencyCountries,
          mask0,
          null,
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: TaxResidencyStepOptions?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("taxResidencyCountries")
    listOfTaxResidencyCountryAdapter.toJson(writer, value.taxResidencyCountries)
    writer.endObject()
  }
}
