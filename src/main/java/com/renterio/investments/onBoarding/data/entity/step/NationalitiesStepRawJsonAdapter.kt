/*
 * Reads and writes NationalitiesStepRaw as a JSON object with the keys "options", "details",
 * "step" and "account_type", handing each value to its own Moshi adapter. fromJson collects the
 * values into locals and records in mask0 which defaulted properties were seen. It then calls
 * either the primary constructor or the reflective default-arguments constructor, which it caches
 * in constructorRef. "step" is required on both paths, and toJson writes all four keys in a fixed
 * order.
 */
package com.renterio.investments.onBoarding.data.entity.step

import com.renterio.feature.investments.onboarding.data.remote.raw.OnBoardingAccountTypeRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NationalitiesStepRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NationalitiesStepRaw>() {
    /**
     * The indices of these names match the when branches in fromJson, so reordering the names
     * means renumbering the branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("options", "details", "step", "account_type")

    private val optionsAdapter: JsonAdapter<NationalitiesStepOptionsRaw> =
        moshi.adapter(NationalitiesStepOptionsRaw::class.java, emptySet(), "options")

    private val detailsAdapter: JsonAdapter<NationalitiesStepDetailsRaw> =
        moshi.adapter(NationalitiesStepDetailsRaw::class.java, emptySet(), "details")

    private val stepAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "step")

    private val accountTypeAdapter: JsonAdapter<OnBoardingAccountTypeRaw?> =
        moshi.adapter(
            OnBoardingAccountTypeRaw::class.java,
            emptySet(),
            "accountType"
        )

    @Volatile
    private var constructorRef: Constructor<NationalitiesStepRaw>? = null

    override fun fromJson(reader: JsonReader): NationalitiesStepRaw? {
        // The trailing underscore avoids a clash with the options field that holds the key table,
        // which is also why selectName below uses this.options.
        var options_: NationalitiesStepOptionsRaw? = null
        var details: NationalitiesStepDetailsRaw? = null
        var step: String? = null
        var accountType: OnBoardingAccountTypeRaw? = null
        // Each bit stands for a constructor parameter by position: bit 0 options, bit 1 details,
        // bit 2 step, bit 3 accountType. A set bit means that parameter's default is still needed.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    options_ =
                        optionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "options_",
                            "options",
                            reader
                        )
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }

                1 -> {
                    details =
                        detailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("details", "details", reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }

                2 -> {
                    // step has no default, so reading it clears no bit, and bit 2 stays set in
                    // every mask this method produces.
                    step = stepAdapter.fromJson(reader) ?: throw Util.unexpectedNull("step", "step", reader)
                }

                3 -> {
                    // A JSON null is accepted here and still clears bit 3, which gives the same
                    // null as the default.
                    accountType = accountTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF4 has bits 0, 1 and 3 cleared, so it matches only when options, details and
        // account_type were all read. Example: JSON with only step and options gives 0xFFFFFFFE.
        // That differs, so the else branch fills details and accountType with their defaults.
        return if (mask0 == 0xFFFFFFF4.toInt()) {
            NationalitiesStepRaw(
                options = options_ as NationalitiesStepOptionsRaw,
                details = details as NationalitiesStepDetailsRaw,
                step = step ?: throw Util.missingProperty("step", "step", reader),
                accountType = accountType,
            )
        } else {
            // A defaulted property was absent: use the synthetic default-arguments constructor.
            @Suppress("UNCHECKED_CAST")
            val constructorRef =
                this.constructorRef ?: NationalitiesStepRaw::class.java.getDeclaredConstructor(
                    NationalitiesStepOptionsRaw::class.java,
                    NationalitiesStepDetailsRaw::class.java,
                    String::class.java,
                    OnBoardingAccountTypeRaw::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { this.constructorRef = it }
            // The mask and a null marker follow the four values, matching the parameter list
            // looked up above.
            constructorRef.newInstance(
                options_,
                details,
                step ?: throw Util.missingProperty("step", "step", reader),
                accountType,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: NationalitiesStepRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("options")
        optionsAdapter.toJson(writer, value_.options)
        writer.name("details")
        detailsAdapter.toJson(writer, value_.details)
        writer.name("step")
        stepAdapter.toJson(writer, value_.step)
        writer.name("account_type")
        accountTypeAdapter.toJson(writer, value_.accountType)
        writer.endObject()
    }
    override fun toString(): String = "GeneratedJsonAdapter(${"NationalitiesStepRaw"})"
}
