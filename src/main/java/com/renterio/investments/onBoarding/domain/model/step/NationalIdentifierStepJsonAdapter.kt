/*
 * Converts a NationalIdentifierStep to and from a JSON object with the keys options and details,
 * and hands each nested object to the adapter Moshi supplies for its type. fromJson records in a
 * bit mask which keys appeared. When a key is missing, it calls the default-arguments constructor
 * found by reflection and cached in constructorRef, so the missing property takes its declared
 * default. toJson always writes both keys.
 */
package com.renterio.investments.onBoarding.domain.model.step

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NationalIdentifierStepJsonAdapter(moshi: Moshi) : JsonAdapter<NationalIdentifierStep>() {

    private val options: JsonReader.Options = JsonReader.Options.of("options", "details")

    private val nationalIdentifierStepOptionsAdapter: JsonAdapter<NationalIdentifierStepOptions> = moshi.adapter(NationalIdentifierStepOptions::class.java, emptySet(), "options")

    private val nationalIdentifierStepDetailsAdapter: JsonAdapter<NationalIdentifierStepDetails> = moshi.adapter(NationalIdentifierStepDetails::class.java, emptySet(), "details")

    @Volatile
    private var constructorRef: Constructor<NationalIdentifierStep>? = null
    override fun fromJson(reader: JsonReader): com.renterio.investments.onBoarding.domain.model.step.NationalIdentifierStep {

        reader.beginObject()
        // Bits still set mark properties missing from the JSON, which take their defaults
        var _final = -1
        var options: NationalIdentifierStepOptions? = null
        var details: NationalIdentifierStepDetails? = null
        while (reader.hasNext()) {

            // this.options names the key table, because the local variable options declared above
            // shadows the field.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    options = nationalIdentifierStepOptionsAdapter.fromJson(reader)
                    // Unlike identifier in the details adapter, both properties here are
                    // non-nullable, so an explicit JSON null throws rather than falling back to
                    // the default.
                    if (options == null) throw Util.unexpectedNull("options_", "options", reader)
                    _final = _final and 1.inv()
                }
                1 -> {
                    details = nationalIdentifierStepDetailsAdapter.fromJson(reader)
                    if (details == null) throw Util.unexpectedNull("details", "details", reader)
                    _final = _final and 2.inv()
                }
            }
        }
        reader.endObject()
        // Both bits are cleared here; the casts only narrow the nullable locals, which the loop
        // has already checked for null.
        if (_final == -4) {
            return NationalIdentifierStep(options as NationalIdentifierStepOptions, details as NationalIdentifierStepDetails)
        }
        var localConstructorRef: Constructor<NationalIdentifierStep>? = constructorRef
        // Example: for the input {} the mask stays -1, so both defaults apply and the result holds
        // an empty identifiers list and details with a null identifier and canConcat true.
        return if (localConstructorRef == null) {
            val name = NationalIdentifierStep::class.java
            val parameterTypes = arrayOf(NationalIdentifierStepOptions::class.java, NationalIdentifierStepDetails::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
            val declConstructor = name.getDeclaredConstructor(*parameterTypes)
            constructorRef = declConstructor
            declConstructor
        } else {
            localConstructorRef
        }.newInstance(options, details, _final, null)
    }

    override fun toJson(writer: JsonWriter, value: com.renterio.investments.onBoarding.domain.model.step.NationalIdentifierStep?) {

        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("options")
        nationalIdentifierStepOptionsAdapter.toJson(writer, value.options)
        writer.name("details")
        nationalIdentifierStepDetailsAdapter.toJson(writer, value.details)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(NationalIdentifierStep)".toString()
    }
}
