/*
 * Converts EtfLegalStuffStepRaw to and from JSON with the keys options, details, step and
 * account_type, handing each nested value to an adapter fetched from Moshi at construction.
 * fromJson collects values into nullable locals and skips unknown keys. A bit mask records whether
 * account_type appeared. If it appeared, the ordinary constructor is called. If it was absent, the
 * defaults constructor is called by reflection so the declared default applies. That constructor
 * is looked up on first need and then cached in a volatile field.
 */
package com.renterio.investments.onBoarding.data.entity.step

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.renterio.feature.investments.onboarding.data.remote.raw.OnBoardingAccountTypeRaw
import java.lang.reflect.Constructor

/** ADAPTER: EtfLegalStuffStepRaw */
@Suppress(
    "DEPRECATION",
    "UNCHECKED_CAST",
    "RedundantVisibilityModifier",
    "LocalVariableName",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN"
)
@OptIn(ExperimentalStdlibApi::class)
public class EtfLegalStuffStepRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EtfLegalStuffStepRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("options",
            "details",
            "step",
            "account_type")

    private val optionsAdapter: JsonAdapter<EtfLegalStuffStepOptionsRaw> =
        moshi.adapter(EtfLegalStuffStepOptionsRaw::class.java, emptySet<Annotation>(), "options")



    private val detailsAdapter: JsonAdapter<EtfLegalStuffStepDetailsRaw> =
        moshi.adapter(EtfLegalStuffStepDetailsRaw::class.java, emptySet<Annotation>(), "details")


    private val stepAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet<Annotation>(), "step")
    private val accountTypeAdapter: JsonAdapter<OnBoardingAccountTypeRaw?> =
        moshi.adapter<OnBoardingAccountTypeRaw?>(OnBoardingAccountTypeRaw::class.java,
        emptySet<Annotation>(), "accountType")

    /**
     * Set only after a lookup. Concurrent first calls may each look it up and store it, and each
     * stored value is the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<EtfLegalStuffStepRaw>? = null

    override fun fromJson(reader: JsonReader): EtfLegalStuffStepRaw {
        reader.beginObject()
        // -1 sets every bit. A set bit asks the defaults constructor to use a parameter's default,
        // and account_type, the fourth parameter, owns bit 3 (value 8).
        var mask0 = -1
        var options: EtfLegalStuffStepOptionsRaw? = null
        var details: EtfLegalStuffStepDetailsRaw? = null
        var step: String? = null
        var accountType: OnBoardingAccountTypeRaw? = null
        while (reader.hasNext()) {
            // this.options is the key table, while the bare name options here refers to the local
            // variable declared above.
            when(reader.selectName(this.options)) {
                0 -> {
                    options = optionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("options_", "options", reader)
                }
                1 -> {
                    details = detailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("details", "details", reader)
                }
                2 -> {
                    step = stepAdapter.fromJson(reader) ?: throw Util.unexpectedNull("step", "step", reader)
                }
                3 -> {
                    // A JSON null is accepted here and still counts as present, so the result
                    // holds null from the input rather than the default.
                    accountType = accountTypeAdapter.fromJson(reader)
                    // Marks account_type as present, so its default value is not applied
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bit 3 turns -1 into 0xfffffff7 (-9), so equality means account_type was read
        // and no default is needed. When the key is absent, the mask stays -1.
        if (mask0 == 0xfffffff7.toInt()) {
            return EtfLegalStuffStepRaw(
                options = options ?: throw Util.missingProperty("options_", "options", reader),
                details = details ?: throw Util.missingProperty("details", "details", reader),
                step = step ?: throw Util.missingProperty("step", "step", reader),
                accountType = accountType
            )
        } else {
            // account_type was absent: go through the synthetic defaults constructor
            val localConstructor: Constructor<EtfLegalStuffStepRaw> = this.constructorRef
                ?: EtfLegalStuffStepRaw::class.java.getDeclaredConstructor(
                    EtfLegalStuffStepOptionsRaw::class.java,
                    EtfLegalStuffStepDetailsRaw::class.java,
                    String::class.java,
                    OnBoardingAccountTypeRaw::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The mask is passed through unchanged, and the trailing null fills the marker
            // parameter. The required fields are still checked before the call.
            return localConstructor.newInstance(
                options ?: throw Util.missingProperty("options_", "options", reader),
                details ?: throw Util.missingProperty("details", "details", reader),
                step ?: throw Util.missingProperty("step", "step", reader),
                accountType,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: EtfLegalStuffStepRaw?) {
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
        // account_type is written even when null, so the output depends on the writer's null
        // handling and on the account type adapter.
        writer.name("account_type")
        accountTypeAdapter.toJson(writer, value.accountType)
        writer.endObject()
    }

    /**
     * 42 is the 21-character prefix, the 20-character type name and the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("EtfLegalStuffStepRaw").append(')')
    }
}
