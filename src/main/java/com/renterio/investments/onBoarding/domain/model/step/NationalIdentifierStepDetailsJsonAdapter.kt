/*
 * Converts NationalIdentifierStepDetails to and from JSON with the keys identifier and canConcat,
 * and delegates the nested object to Moshi's NationalIdentifier adapter. While reading, fromJson
 * clears one bit of a mask for each key it finds. When both keys were present it calls the
 * ordinary constructor. Otherwise it passes the mask to the Kotlin default-arguments constructor,
 * found by reflection and cached in constructorRef, so absent properties keep their declared
 * defaults.
 */
package com.renterio.investments.onBoarding.domain.model.step

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NationalIdentifierStepDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<NationalIdentifierStepDetails>() {

    private val options: JsonReader.Options = JsonReader.Options.of("identifier", "canConcat")

    private val nullableNationalIdentifierAdapter: JsonAdapter<NationalIdentifier?> = moshi.adapter(NationalIdentifier::class.java, emptySet(), "identifier")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "canConcat")

    @Volatile
    private var constructorRef: Constructor<NationalIdentifierStepDetails>? = null
    override fun fromJson(reader: JsonReader): com.renterio.investments.onBoarding.domain.model.step.NationalIdentifierStepDetails {

        reader.beginObject()
        // Bits still set mark properties missing from the JSON, which take their defaults
        var _final = -1
        var identifier: NationalIdentifier? = null
        // false is only a placeholder: when canConcat is absent its bit stays set, and the
        // constructor applies the default true instead.
        var canConcat: Boolean? = false
        while (reader.hasNext()) {

            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is accepted and still clears the bit, because
                    // identifier is nullable.
                    identifier = nullableNationalIdentifierAdapter.fromJson(reader)
                    _final = _final and 1.inv()
                }
                1 -> {
                    canConcat = booleanAdapter.fromJson(reader)
                    if (canConcat == null) throw Util.unexpectedNull("canConcat", "canConcat", reader)
                    _final = _final and 2.inv()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 1 and 2 cleared, meaning both keys appeared. Example: input with only
        // identifier leaves -2, so the reflective path runs and canConcat becomes true.
        if (_final == -4) {
            return NationalIdentifierStepDetails(identifier, canConcat as Boolean)
        }
        var localConstructorRef: Constructor<NationalIdentifierStepDetails>? = constructorRef
        return if (localConstructorRef == null) {
            val name = NationalIdentifierStepDetails::class.java
            // The parameters are the class's properties, then the int mask, then the marker type
            // Kotlin adds to its default-arguments constructor; null is passed for the marker.
            val parameterTypes = arrayOf(NationalIdentifier::class.java, Boolean::class.javaPrimitiveType, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
            val declConstructor = name.getDeclaredConstructor(*parameterTypes)
            constructorRef = declConstructor
            declConstructor
        } else {
            localConstructorRef
        }.newInstance(identifier, canConcat, _final, null)
    }

    override fun toJson(writer: JsonWriter, value: com.renterio.investments.onBoarding.domain.model.step.NationalIdentifierStepDetails?) {

        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("identifier")
        nullableNationalIdentifierAdapter.toJson(writer, value.identifier)
        writer.name("canConcat")
        booleanAdapter.toJson(writer, value.canConcat)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(NationalIdentifierStepDetails)".toString()
    }
}
