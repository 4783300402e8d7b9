/*
 * Maps a whole national identifier step between JSON and NationalIdentifierStepRaw, delegating the
 * options and details objects to their own adapters through the Moshi instance. fromJson requires
 * "step" in every case and rejects a JSON null for any of the three names. Options and details may
 * be absent; they then fall back to class defaults through a cached reflective constructor.
 */
package com.renterio.investments.onBoarding.data.entity.step

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter for [NationalIdentifierStepRaw].
 */
class NationalIdentifierStepRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NationalIdentifierStepRaw>() {

    private val options = JsonReader.Options.of("options", "details", "step")
    private val optionsAdapter: JsonAdapter<NationalIdentifierStepOptionsRaw> = moshi.adapter(
        NationalIdentifierStepOptionsRaw::class.java,
        emptySet(),
        "options",
    )
    private val detailsAdapter: JsonAdapter<NationalIdentifierStepDetailsRaw> = moshi.adapter(
        NationalIdentifierStepDetailsRaw::class.java,
        emptySet(),
        "details",
    )
    private val stepAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "step",
    )

    @Volatile
    private var constructorRef: Constructor<NationalIdentifierStepRaw>? = null

    override fun fromJson(reader: JsonReader): NationalIdentifierStepRaw {
        var options: NationalIdentifierStepOptionsRaw? = null
        var details: NationalIdentifierStepDetailsRaw? = null
        var step: String? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Qualified with the adapter instance because the local variable options declared
            // above shadows this property.
            when (reader.selectName(this@NationalIdentifierStepRawJsonAdapter.options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> { options = optionsAdapter.fromJson(reader); options ?: throw Util.unexpectedNull("options_", "options", reader); mask = mask and 0xfffffffe.toInt() }
                1 -> { details = detailsAdapter.fromJson(reader); details ?: throw Util.unexpectedNull("details", "details", reader); mask = mask and 0xfffffffd.toInt() }
                // Step clears no mask bit since it has no default; its absence is checked after
                // the loop instead.
                2 -> { step = stepAdapter.fromJson(reader); step ?: throw Util.unexpectedNull("step", "step", reader) }
            }
        }
        reader.endObject()
        // -4 means both options and details were read, so the casts below hold. For example, a
        // body with only step keeps -1 and a body without details keeps -2, and both take the
        // reflective path.
        return if (mask == -4) {
            NationalIdentifierStepRaw(
                options as NationalIdentifierStepOptionsRaw,
                details as NationalIdentifierStepDetailsRaw,
                step ?: throw Util.missingProperty("step", "step", reader),
            )
        } else {
            val localConstructor = constructorRef ?: NationalIdentifierStepRaw::class.java.getDeclaredConstructor(
                NationalIdentifierStepOptionsRaw::class.java,
                NationalIdentifierStepDetailsRaw::class.java,
                String::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
            // The mask comes before the marker null so the constructor substitutes defaults for
            // options or details still null. A missing step throws while the arguments are
            // evaluated, before the call.
            localConstructor.newInstance(
                options,
                details,
                step ?: throw Util.missingProperty("step", "step", reader),
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: NationalIdentifierStepRaw?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("options"); optionsAdapter.toJson(writer, value.options)
        writer.name("details"); detailsAdapter.toJson(writer, value.details)
        writer.name("step"); stepAdapter.toJson(writer, value.step)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(NationalIdentifierStepRaw)"
}
