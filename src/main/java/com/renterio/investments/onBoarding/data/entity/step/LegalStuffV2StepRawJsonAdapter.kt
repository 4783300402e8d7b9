/*
 * Reads and writes the legal step object, whose options, details and step fields are each handled
 * by an adapter taken from the Moshi instance. fromJson uses a bit mask to track whether options
 * and details appeared, since only those two have defaults. It requires step in every case. When
 * both defaulted fields appeared, it calls the plain constructor; otherwise it uses the cached
 * reflective defaults constructor. toJson writes all three fields in a fixed order.
 */
package com.renterio.investments.onBoarding.data.entity.step

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LegalStuffV2StepRawJsonAdapter(moshi: Moshi) : JsonAdapter<LegalStuffV2StepRaw>() {

    /**
     * Index 0 is options, 1 is details and 2 is step, matching the branches of the when in
     * fromJson.
     */
    private val options = JsonReader.Options.of("options", "details", "step")

    private val legalStuffStepV2OptionsRawAdapter = moshi.adapter<LegalStuffStepV2OptionsRaw>(LegalStuffStepV2OptionsRaw::class.java, emptySet(), "options")

    private val legalStuffStepDetailsRawAdapter = moshi.adapter<LegalStuffStepDetailsRaw>(LegalStuffStepDetailsRaw::class.java, emptySet(), "details")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "step")

    @Volatile
    private var constructorRef: Constructor<LegalStuffV2StepRaw>? = null

    override fun fromJson(reader: JsonReader): LegalStuffV2StepRaw {
        var constructor = constructorRef
        reader.beginObject()

        // This local shadows the options name list, which is why the loop passes this.options to
        // selectName.
        var options = null as LegalStuffStepV2OptionsRaw?
        var details_ = null as LegalStuffStepDetailsRaw?
        var step_: String? = null
        // Each cleared bit marks a defaulted property that was present in the JSON.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> { options = legalStuffStepV2OptionsRawAdapter.fromJson(reader) ?: throw Util.unexpectedNull("options_", "options", reader)
                    mask0 = mask0 and 0x1.inv()

                }
                1 -> {
                    details_ = legalStuffStepDetailsRawAdapter.fromJson(reader) ?: throw Util.unexpectedNull("details", "details", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                // step has no mask bit because it has no default. A JSON null throws here, and a
                // missing key throws through missingProperty after the loop, in either branch.
                2 -> step_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("step", "step", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xfffffffc means bits 0 and 1 were both cleared, so options and details both appeared.
        // Example: a body holding only step leaves mask0 at -1, so the else branch runs, and the
        // set bits 0 and 1 make the constructor use the default options and details.
        if (mask0 == 0xfffffffcu.toInt()) {
            return LegalStuffV2StepRaw(
                options = options as LegalStuffStepV2OptionsRaw,
                details = details_ as LegalStuffStepDetailsRaw,
                step = (step_ ?: throw Util.missingProperty("step", "step", reader))
            )
        } else {
            // The signature is the three fields, the Int mask and the marker. The found
            // constructor is stored in constructorRef, so later calls reuse it instead of looking
            // it up again.
            constructor = constructor ?: LegalStuffV2StepRaw::class.java.getDeclaredConstructor(LegalStuffStepV2OptionsRaw::class.java, LegalStuffStepDetailsRaw::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {

                constructorRef = it
            }
            return constructor.newInstance(
                options,
                details_,
                (step_ ?: throw Util.missingProperty("step", "step", reader)),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: LegalStuffV2StepRaw?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("options")
        legalStuffStepV2OptionsRawAdapter.toJson(writer, value.options)
        writer.name("details")
        legalStuffStepDetailsRawAdapter.toJson(writer, value.details)
        writer.name("step")
        stringAdapter.toJson(writer, value.step)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(LegalStuffV2StepRaw)"
    }
}
