/*
 * Converts MoneyTalkStep to and from a JSON object with the keys details, step and accountType.
 * Reading fills locals, failing on a JSON null for details or step. It records in a bitmask
 * whether details and accountType appeared. When both did, it calls the constructor directly;
 * otherwise it uses a cached reflective default-arguments constructor. A missing step fails on
 * either path, and writing emits all three keys in order.
 */
package com.renterio.investments.onBoarding.domain.model.step

import com.renterio.feature.investments.onboarding.domain.model.OnBoardingAccountType

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MoneyTalkStepJsonAdapter(moshi: Moshi) : JsonAdapter<MoneyTalkStep>() {

    @Volatile
    private var constructorRef: Constructor<MoneyTalkStep>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("details", "step", "accountType")

    private val moneyTalkStepDetailsAdapter = moshi.adapter<MoneyTalkStepDetails>(
        MoneyTalkStepDetails::class.java,
        emptySet(), "details"
    )

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "step")

    private val nullableOnBoardingAccountTypeAdapter = moshi.adapter<OnBoardingAccountType?>(
        OnBoardingAccountType::class.java,
        emptySet(), "accountType"
    )

    override fun toString(): String = "GeneratedJsonAdapter(MoneyTalkStep)"

    override fun fromJson(reader: JsonReader): MoneyTalkStep {
        var details: MoneyTalkStepDetails? = null
        var step: String? = null
        var accountType: OnBoardingAccountType? = null
        // A cleared bit marks a defaulted property that was read; set bits fall back to the constructor defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for details fails immediately instead of falling back to a
                    // default. Only an absent key can be defaulted.
                    details = moneyTalkStepDetailsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("details", "details", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                // step clears no bit and has no default path here, so an absent step is reported
                // after the loop by missingProperty.
                1 -> step = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("step", "step", reader)

                2 -> {
                    accountType = nullableOnBoardingAccountTypeAdapter.fromJson(reader)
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
        // 0xfffffffa means bits 0 and 2 are cleared and bit 1 is untouched, since step never
        // clears a bit. For example, a body without accountType leaves 0xfffffffe and takes the
        // reflective path.
        if (mask0 == 0xfffffffa.toInt()) {
            // The cast holds because bit 0 is only cleared after details has been assigned a
            // non-null value.
            return MoneyTalkStep(
                details = details as MoneyTalkStepDetails,
                step = step ?: throw Util.missingProperty("step", "step", reader),
                accountType = accountType
            )
        }
        val localConstructor: Constructor<MoneyTalkStep> = this.constructorRef
            ?: MoneyTalkStep::class.java.getDeclaredConstructor(
                MoneyTalkStepDetails::class.java,
                String::class.java,
                OnBoardingAccountType::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // details is null here when its key was absent. Because bit 0 is still set, the
        // constructor ignores that null and uses the default.
        return localConstructor.newInstance(
            details,
            step ?: throw Util.missingProperty("step", "step", reader),
            accountType,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: MoneyTalkStep?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("details")
        moneyTalkStepDetailsAdapter.toJson(writer, value_.details)
        writer.name("step")
        stringAdapter.toJson(writer, value_.step)
        writer.name("accountType")
        nullableOnBoardingAccountTypeAdapter.toJson(writer, value_.accountType)
        writer.endObject()
    }
}
