/*
 * Reads and writes the JSON object for TaxResidencyStepOptionsRaw, whose only key,
 * tax_residency_countries, holds a list decoded by a list adapter obtained from Moshi. fromJson
 * records in a bit mask whether the key appeared. When the key is present it calls the ordinary
 * constructor; otherwise it calls the Kotlin default-argument constructor, so the class's own
 * default fills the list. toJson always writes the one key.
 */
package com.renterio.investments.onBoarding.data.entity.step

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class TaxResidencyStepOptionsRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TaxResidencyStepOptionsRaw>() {
    private val fieldNames = JsonReader.Options.of("tax_residency_countries")
    private val countriesAdapter = moshi.adapter<List<TaxResidencyCountryRaw>>(
        Types.newParameterizedType(List::class.java, TaxResidencyCountryRaw::class.java), emptySet(),
        "tax_residency_countries")

    /**
     * Looked up by reflection on the first object read without the key, then reused; concurrent
     * first calls may each look it up, and either result works.
     */
    @Volatile
    private var constructorCache: Constructor<TaxResidencyStepOptionsRaw>? = null

    override fun fromJson(reader: JsonReader): TaxResidencyStepOptionsRaw {
        // All bits start set, meaning every defaulted parameter is treated as missing; bit 0
        // stands for the countries list.
        var mask = -1
        reader.beginObject()
        var taxResidencyCountries: List<TaxResidencyCountryRaw>? = null
        while (reader.hasNext()) {
            when (reader.selectName(fieldNames)) {
                -1 -> {
                    // selectName leaves an unknown name unread, so both the name and its value are
                    // consumed here before the loop goes on.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    taxResidencyCountries = countriesAdapter.fromJson(reader)
                    // An explicit JSON null is rejected rather than being replaced by the default.
                    if (taxResidencyCountries == null) {
                        throw Util.unexpectedNull("tax_residency_countries", "tax_residency_countries", reader)
                    }
                    mask = mask and 1.inv()
                }
            }
        }
        reader.endObject()
        // A cleared bit means the defaulted parameter was present in the JSON.
        return if (mask == -2) {
            // Reached only when the key was present: -1 with bit 0 cleared is -2, and the list is
            // then known to be non-null.
            TaxResidencyStepOptionsRaw(taxResidencyCountries as List<TaxResidencyCountryRaw>)
        } else {
            val constructor = constructorCache ?: TaxResidencyStepOptionsRaw::class.java.getDeclaredConstructor(
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorCache = it }
            // Passes null for the list with bit 0 still set, so the constructor substitutes the
            // declared default; the trailing null fills the marker parameter.
            constructor.newInstance(taxResidencyCountries, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: TaxResidencyStepOptionsRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tax_residency_countries")
        countriesAdapter.toJson(writer, value.tax_residency_countries)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TaxResidencyStepOptionsRaw)"
}
