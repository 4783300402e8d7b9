/*
 * Reads and writes the JSON object for TaxResidencyStepRaw with the keys options, details, step
 * and account_type, each handled by its own adapter from Moshi. fromJson accepts the keys in any
 * order, keeps each decoded value in a local, and clears a mask bit for each defaulted parameter
 * it sees; step has no default and no bit. After the object ends, a missing step fails in either
 * branch. The mask then picks the plain constructor when every defaulted key appeared, or the
 * default-argument constructor otherwise. toJson writes all four keys in a fixed order.
 */
package com.renterio.investments.onBoarding.data.entity.step

import com.renterio.feature.investments.onboarding.data.remote.raw.OnBoardingAccountTypeRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class TaxResidencyStepRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TaxResidencyStepRaw>() {
    private val fieldNames = JsonReader.Options.of("options", "details", "step", "account_type")
    private val optionsAdapter = moshi.adapter<TaxResidencyStepOptionsRaw>(
        TaxResidencyStepOptionsRaw::class.java, emptySet(), "options")
    private val detailsAdapter = moshi.adapter<TaxResidencyStepDetailsRaw>(
        TaxResidencyStepDetailsRaw::class.java, emptySet(), "details")
    private val stepAdapter = moshi.adapter<String>(String::class.java, emptySet(), "step")
    private val accountTypeAdapter = moshi.adapter<OnBoardingAccountTypeRaw?>(
        OnBoardingAccountTypeRaw::class.java, emptySet(), "accountType")

    @Volatile
    private var constructorCache: Constructor<TaxResidencyStepRaw>? = null

    override fun fromJson(reader: JsonReader): TaxResidencyStepRaw {
        // Bits 0, 1 and 3 track options, details and account_type, matching their parameter
        // positions. Bit 2 belongs to step and is never cleared, because step has no default.
        var mask = -1
        reader.beginObject()
        var options: TaxResidencyStepOptionsRaw? = null
        var details: TaxResidencyStepDetailsRaw? = null
        var step: String? = null
        var accountType: OnBoardingAccountTypeRaw? = null
        while (reader.hasNext()) {
            when (reader.selectName(fieldNames)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null for options or details is an error, not a request for the
                    // default value.
                    options = optionsAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("options_", "options", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    details = detailsAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("details", "details", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    step = stepAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("step", "step", reader)
                }
                3 -> {
                    // account_type accepts an explicit null and still clears its bit, because the
                    // parameter is nullable.
                    accountType = accountTypeAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
            }
        }
        reader.endObject()
        // A cleared bit means the defaulted parameter was present in the JSON.
        return if (mask == -12) {
            // -1 with bits 1, 2 and 8 cleared gives -12, so this branch runs only when options,
            // details and account_type were all present, which makes the casts hold.
            TaxResidencyStepRaw(
                options = options as TaxResidencyStepOptionsRaw,
                details = details as TaxResidencyStepDetailsRaw,
                step = step ?: throw Util.missingProperty("step", "step", reader),
                accountType = accountType,
            )
        } else {
            // The reflective lookup happens once per adapter instance and is cached in
            // constructorCache. Its parameter types mirror the constructor, followed by the mask
            // int and the marker.
            val constructor = constructorCache ?: TaxResidencyStepRaw::class.java.getDeclaredConstructor(
                TaxResidencyStepOptionsRaw::class.java,
                TaxResidencyStepDetailsRaw::class.java,
                String::class.java,
                OnBoardingAccountTypeRaw::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorCache = it }
            // Absent options or details arrive as null with their bit still set, and the
            // constructor replaces them with the declared defaults; step is checked before the
            // call.
            constructor.newInstance(
                options,
                details,
                step ?: throw Util.missingProperty("step", "step", reader),
                accountType,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: TaxResidencyStepRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("options")
        optionsAdapter.toJson(writer, value.options)
        writer.name("details")
        detailsAdapter.toJson(writer, value.details)
        writer.name("step")
        stepAdapter.toJson(writer, value.step)
        writer.name("account_type")
        // accountType may be null here and is handed to its adapter as is.
        accountTypeAdapter.toJson(writer, value.accountType)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TaxResidencyStepRaw)"
}
