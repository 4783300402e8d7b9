/*
 * Converts AboutYouStepRaw to and from JSON with the keys "details", "step" and "account_type".
 * fromJson reads them in any order through per-property adapters and tracks the two properties
 * that have defaults (details and accountType) in a bit mask. If both arrived it calls the primary
 * constructor; otherwise it uses the cached defaults constructor with the mask. The required
 * "step" is checked separately, so a missing or null step ends the read with an exception.
 */
package com.renterio.investments.onBoarding.data.entity.step

import com.renterio.feature.investments.onboarding.data.remote.raw.OnBoardingAccountTypeRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AboutYouStepRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AboutYouStepRaw>() {
    /**
     * Index 0 is "details", 1 is "step" and 2 is "account_type", matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "details",
        "step",
        "account_type",
    )

    private val detailsAdapter: JsonAdapter<AboutYouStepDetailsRaw> =
        moshi.adapter<AboutYouStepDetailsRaw>(
            AboutYouStepDetailsRaw::class.java,
            emptySet(),
            "details",
        )

    private val stepAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "step",
    )

    /**
     * Unlike the other two, this adapter's result may be null, since accountType is nullable.
     */
    private val accountTypeAdapter: JsonAdapter<OnBoardingAccountTypeRaw> =
        moshi.adapter<OnBoardingAccountTypeRaw>(
            OnBoardingAccountTypeRaw::class.java,
            emptySet(),
            "accountType",
        )

    @Volatile
    private var cachedConstructor: Constructor<AboutYouStepRaw>? = null

    override fun fromJson(reader: JsonReader): AboutYouStepRaw {
        // Bit 0 tracks details and bit 2 tracks accountType; step has no bit because it has no
        // default value.
        var mask0 = -1
        var details: AboutYouStepDetailsRaw? = null
        var step: String? = null
        var accountType: OnBoardingAccountTypeRaw? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    details = detailsAdapter.fromJson(reader)
                    if (details == null) {
                        throw Util.unexpectedNull(
                            "details",
                            "details",
                            reader,
                        )
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                // A JSON null for step throws at once; a missing step is caught only after the
                // object ends.
                1 -> step = stepAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "step",
                    "step",
                    reader,
                )

                2 -> {
                    accountType = accountTypeAdapter.fromJson(reader)
                    // The bit is cleared even when the value is null, so an explicit null counts
                    // as present and is passed through as null.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffa is -1 & ~1 & ~4: both details and account_type were read, so no default is
        // needed.
        if (mask0 == 0xfffffffa.toInt()) {
            // All parameters with default values are present.
            return AboutYouStepRaw(
                details = details as AboutYouStepDetailsRaw,
                step = step ?: throw Util.missingProperty("step", "step", reader),
                accountType = accountType,
            )
        }
        // Example: {"step":"x","account_type":null} leaves the mask at 0xfffffffb; bit 0 still set
        // makes the defaults constructor build its own AboutYouStepDetailsRaw().
        val localConstructor: Constructor<AboutYouStepRaw> = this.cachedConstructor
            ?: AboutYouStepRaw::class.java.getDeclaredConstructor(
                AboutYouStepDetailsRaw::class.java,
                String::class.java,
                OnBoardingAccountTypeRaw::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.cachedConstructor = it }
        // The step check is repeated here because the defaults path still needs a non-null step.
        return localConstructor.newInstance(
            details,
            step ?: throw Util.missingProperty("step", "step", reader),
            accountType,
            mask0,
            null,
        )
    }

    /**
     * All three keys are always written, including account_type when it is null.
     */
    override fun toJson(writer: JsonWriter, value_: AboutYouStepRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("details")
        detailsAdapter.toJson(writer, value_.details)
        writer.name("step")
        stepAdapter.toJson(writer, value_.step)
        writer.name("account_type")
        accountTypeAdapter.toJson(writer, value_.accountType)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AboutYouStepRaw)"
}
