package com.renterio.investments.onBoarding.domain.model.step

import java.lang.reflect.Constructor
import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import com.squareup.moshi.internal.Util

class LegalStuffV2StepJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LegalStuffV2Step>() {

    /**
     * Names are matched by position: index 0 is options, 1 is details, 2 is step, as the branches
     * below expect.
     */
    private val options:
        JsonReader.Options =
        JsonReader.Options.of("options",
            "details",
            "step"
        )

    private val legalStuffV2StepOptionsAdapter:
        JsonAdapter<LegalStuffV2StepOptions> =
        moshi.adapter(LegalStuffV2StepOptions::class.java,
            emptySet(),
            "options"
        )

    private val legalStuffStepDetailsAdapter:
        JsonAdapter<LegalStuffStepDetails> =
        moshi.adapter(LegalStuffStepDetails::class.java,
            emptySet(),
            "details")

    private val stringAdapter:
        JsonAdapter<String> =
        moshi.adapter(String::class.java,
            emptySet(),
            "step")

    /**
     * Capacity 38 fits "GeneratedJsonAdapter(" (21) plus "LegalStuffV2Step" (16) plus ")" (1).
     */
    override fun toString(): String =
        buildString(38) {
            append("GeneratedJsonAdapter(").append("LegalStuffV2Step").append(')')
        }

    override fun fromJson(reader: JsonReader):
            LegalStuffV2Step {
        var options_: LegalStuffV2StepOptions? = null
        var details: LegalStuffStepDetails? = null
        var step: String? = null
        // All bits start set; bit 0 (options) and bit 1 (details) are cleared once read, and a set
        // bit tells the defaults constructor to use that default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped, so extra server fields never fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws instead of falling back to the default; if a
                    // key repeats, the last value wins.
                    options_ =
                        this.legalStuffV2StepOptionsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("options_",
                            "options",
                            reader)
                    mask0 = mask0 and 0x0000_0001.inv()
                }
                1 -> {
                    details =
                        this.legalStuffStepDetailsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("details",
                            "details",
                            reader)
                    mask0 = mask0 and 0x0000_0002.inv()
                }
                2 -> {
                    // Step has no default, so it takes no mask bit and must be present.
                    step =
                        this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("step",
                            "step",
                            reader)
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means both default bits are cleared, and each bit is cleared only after a
        // non-null value was assigned, so the casts below hold.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return LegalStuffV2Step(
                options = options_ as LegalStuffV2StepOptions,
                details = details as LegalStuffStepDetails,
                step = step ?: throw Util.missingProperty("step",
                    "step",
                    reader))
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<LegalStuffV2Step> =
                this.constructorRef ?:
                LegalStuffV2Step::class.java.getDeclaredConstructor(LegalStuffV2StepOptions::class.java,
                    LegalStuffStepDetails::class.java,
                    String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Example: only step present gives mask -1, so both options and details take their
            // defaults.
            return localConstructor.newInstance(options_, details,
                step ?: throw Util.missingProperty("step",
                    "step",
                    reader),
                mask0,

                null
            )
        }
    }

    override fun toJson(writer: JsonWriter,
                        value_: LegalStuffV2Step?) {
        // Nullable values need the nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("options")
        this.legalStuffV2StepOptionsAdapter.toJson(writer, value_.options)
        writer.name("details")
        this.legalStuffStepDetailsAdapter.toJson(writer, value_.details)
        writer.name("step")
        this.stringAdapter.toJson(writer, value_.step)
        writer.endObject()
    }

    /**
     * Caches the reflective lookup; concurrent first calls may each look it up, and the last one
     * stored is kept.
     */
    @Volatile
    private var constructorRef:
            Constructor<LegalStuffV2Step>? = null
}
