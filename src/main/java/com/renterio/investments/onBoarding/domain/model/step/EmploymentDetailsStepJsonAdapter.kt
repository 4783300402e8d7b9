/*
 * Reads and writes EmploymentDetailsStep as a JSON object with the keys details, skipped,
 * skippable and step. The nested details go to the EmploymentDetailsStepDetails adapter, the two
 * flags go to a nullable Boolean adapter, and step goes to a non-null String adapter. Only the
 * three properties that have defaults get mask bits. Step has no bit and must be present, so a
 * missing step fails the read on both constructor paths.
 */
package com.renterio.investments.onBoarding.domain.model.step

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EmploymentDetailsStepJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EmploymentDetailsStep>() {
    private val options: JsonReader.Options = JsonReader.Options.of("details", "skipped", "skippable", "step")

    private val employmentDetailsStepDetailsAdapter: JsonAdapter<EmploymentDetailsStepDetails> =
        moshi.adapter(EmploymentDetailsStepDetails::class.java, emptySet(), "details")

    /**
     * javaObjectType requests the boxed Boolean, so the optional flags can be read and written as
     * JSON null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "skipped")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "step")

    @Volatile
    private var constructorRef: Constructor<EmploymentDetailsStep>? = null

    /**
     * Capacity 43 covers 21 for the prefix, 21 for the name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("EmploymentDetailsStep").append(')')
    }

    override fun fromJson(reader: JsonReader): EmploymentDetailsStep {
        reader.beginObject()

        var details: EmploymentDetailsStepDetails? = null
        var skipped: Boolean? = null
        var skippable: Boolean? = null
        var step: String? = null
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit null for details throws; only an absent key falls back to the
                    // default.
                    details =
                        employmentDetailsStepDetailsAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("details", "details", reader)
                    mask0 = mask0 and (1.inv())
                }

                1 -> {
                    skipped = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }

                2 -> {
                    skippable = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }

                3 -> {
                    // Step gets no mask bit because it has no default; its presence is checked
                    // after the object ends. A JSON null throws unexpectedNull here, while a
                    // missing key throws missingProperty later.
                    step =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("step", "step", reader)
                }
            }
        }
        reader.endObject()
        // -8 means details, skipped and skippable were all present; step may still be missing,
        // which is why the elvis operator throws.
        if (mask0 == -8) {
            return EmploymentDetailsStep(
                details = details as EmploymentDetailsStepDetails,
                skipped = skipped,
                skippable = skippable,
                step = step ?: throw Util.missingProperty("step", "step", reader),
            )
        }
        val localConstructor: Constructor<EmploymentDetailsStep> =
            this.constructorRef
                ?: EmploymentDetailsStep::class.java.getDeclaredConstructor(
                    EmploymentDetailsStepDetails::class.java,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
        // On this path the constructor is fetched before step is checked, so a missing step still
        // fails, just after the lookup.
        if (step == null) {
            throw Util.missingProperty("step", "step", reader)
        }
        // For example, {"step":"x"} leaves mask0 at -1, so details becomes
        // EmploymentDetailsStepDetails() and both flags become null.
        return localConstructor.newInstance(
            details,
            skipped,
            skippable,
            step,
            mask0,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: EmploymentDetailsStep?,
    ) {
        // A null value throws here; wrap the adapter with nullSafe() to permit it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("details")
        employmentDetailsStepDetailsAdapter.toJson(writer, value_.details)
        writer.name("skipped")
        nullableBooleanAdapter.toJson(writer, value_.skipped)
        writer.name("skippable")
        nullableBooleanAdapter.toJson(writer, value_.skippable)
        writer.name("step")
        stringAdapter.toJson(writer, value_.step)
        writer.endObject()
    }
}
