/*
 * Maps NationalitiesStep to and from a JSON object with keys "options", "details", "step" and
 * "accountType", each handled by its own Moshi adapter. fromJson tracks the three defaulted
 * properties in a bitmask. When all three were read, it builds the step directly. Otherwise, it
 * invokes a reflected defaults constructor cached in constructorRef. "step" is mandatory on both
 * paths, and toJson writes all four keys.
 */
package com.renterio.investments.onBoarding.domain.model.step

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.renterio.feature.investments.onboarding.domain.model.OnBoardingAccountType
import java.lang.reflect.Constructor

class NationalitiesStepJsonAdapter(moshi: Moshi) : JsonAdapter<NationalitiesStep>() {

    /**
     * Indexes 0 to 3 follow this name order and match the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("options", "details", "step", "accountType")

    private val nationalitiesStepOptionsAdapter: JsonAdapter<NationalitiesStepOptions> =
        moshi.adapter<NationalitiesStepOptions>(
            NationalitiesStepOptions::class.java,
            emptySet<Annotation>(),
            "options",
        )

    private val nationalitiesStepDetailsAdapter: JsonAdapter<NationalitiesStepDetails> =
        moshi.adapter<NationalitiesStepDetails>(
            NationalitiesStepDetails::class.java,
            emptySet<Annotation>(),
            "details",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(
            String::class.java,
            emptySet<Annotation>(),
            "step",
        )

    private val nullableOnBoardingAccountTypeAdapter: JsonAdapter<OnBoardingAccountType?> =
        moshi.adapter<OnBoardingAccountType?>(
            OnBoardingAccountType::class.java,
            emptySet<Annotation>(),
            "accountType",
        )

    override fun toString(): String =
        StringBuilder(39)
            .append("GeneratedJsonAdapter(")
            .append("NationalitiesStep")
            .append(')')
            .toString()

    override fun fromJson(reader: JsonReader): NationalitiesStep {
        var options_: NationalitiesStepOptions? = null
        var details: NationalitiesStepDetails? = null
        var step: String? = null
        var accountType: OnBoardingAccountType? = null

        reader.beginObject()

        // Cleared bits mark defaulted properties present in the JSON; "step" has no default and no bit.
        var mask: Int = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    options_ = nationalitiesStepOptionsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("options_", "options", reader)
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    details = nationalitiesStepDetailsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("details", "details", reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                // "step" gets no mask bit because it has no default; a null value throws here,
                // while a missing key is reported later through missingProperty.
                2 -> {
                    step = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("step", "step", reader)
                }

                // An explicit JSON null is accepted and still clears bit 3, so the null is kept as
                // given rather than defaulted.
                3 -> {
                    accountType = nullableOnBoardingAccountTypeAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
            }
        }

        reader.endObject()

        // -12 is -1 with bits 0, 1 and 3 cleared (1+2+8=11), meaning options, details and
        // accountType were all read. For example, {"step":"x"} leaves the mask at -1 and takes the
        // defaults path instead.
        if (mask == -12) {
            return NationalitiesStep(
                options = options_ as NationalitiesStepOptions,
                details = details as NationalitiesStepDetails,
                step = step ?: throw Util.missingProperty("step", "step", reader),
                accountType = accountType,
            )
        }

        val constructorRef: Constructor<NationalitiesStep>? = constructorRef

        // Parameter types must match the data class order, followed by the Int mask and the
        // marker; bit 2 stays set, but step has no default, so the passed value is used.
        return (constructorRef ?: NationalitiesStep::class.java.getDeclaredConstructor(
            NationalitiesStepOptions::class.java,
            NationalitiesStepDetails::class.java,
            String::class.java,
            OnBoardingAccountType::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        )
            .also { this.constructorRef = it })
            .newInstance(
                options_,
                details,
                step ?: throw Util.missingProperty("step", "step", reader),
                accountType,
                mask,
                null,
            ) as NationalitiesStep
    }

    /**
     * Writes all four names in declaration order and hands accountType to its adapter even when it
     * is null.
     */
    override fun toJson(writer: JsonWriter, value_: NationalitiesStep?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("options")
        this.nationalitiesStepOptionsAdapter.toJson(writer, value_.options)
        writer.name("details")
        this.nationalitiesStepDetailsAdapter.toJson(writer, value_.details)
        writer.name("step")
        this.stringAdapter.toJson(writer, value_.step)
        writer.name("accountType")
        this.nullableOnBoardingAccountTypeAdapter.toJson(writer, value_.accountType)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<NationalitiesStep>? = null
}
