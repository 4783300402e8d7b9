/*
 * Converts TradingBackgroundStep to and from JSON with the keys details, step and accountType,
 * handing the nested details to their own adapter. Reading records in a mask which defaultable
 * properties appeared and requires step in every case. It uses the plain constructor only when
 * details and accountType were both present; otherwise it calls Kotlin's synthetic defaults
 * constructor through a cached reflective lookup. Writing always emits all three names.
 */
package com.renterio.investments.onBoarding.domain.model.step

import com.renterio.feature.investments.onboarding.domain.model.OnBoardingAccountType

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

import java.io.IOException
import java.lang.reflect.Constructor

class TradingBackgroundStepJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TradingBackgroundStep>() {
    private val options = JsonReader.Options.of("details", "step", "accountType")

    /**
     * This adapter comes from the Moshi instance, so details are parsed by whatever adapter that
     * instance supplies for TradingBackgroundStepDetails.
     */
    private val tradingBackgroundStepDetailsAdapter: JsonAdapter<TradingBackgroundStepDetails> =
        moshi.adapter(
            TradingBackgroundStepDetails::class.java,
            emptySet(),
            "details",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "step")

    private val nullableOnBoardingAccountTypeAdapter: JsonAdapter<OnBoardingAccountType?> =
        moshi.adapter(OnBoardingAccountType::class.java, emptySet(), "accountType")

    @Volatile
    private var constructorRef: Constructor<TradingBackgroundStep>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): TradingBackgroundStep {
        // Bits are cleared only for properties that have defaults; "step" is required.
        var mask = -1
        var details: TradingBackgroundStepDetails? = null
        var step: String? = null
        var accountType: OnBoardingAccountType? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    details =
                        tradingBackgroundStepDetailsAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("details", "details", reader)
                    mask = mask and 1.inv()
                }
                // Reading step clears no bit because step has no default; if it is absent,
                // missingProperty reports it after the loop.
                1 ->
                    step =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("step", "step", reader)
                2 -> {
                    // Unlike details and step, accountType has no null check. Whatever the adapter
                    // yields, null included, is stored and bit 2 is cleared, so an explicit value
                    // replaces the default.
                    accountType = nullableOnBoardingAccountTypeAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xFFFFFFFA is ~5, meaning bits 0 and 2 were cleared, so details and accountType were
        // both read. Bit 1 for step is never cleared.
        return if (mask == 0xFFFFFFFA.toInt()) {
            TradingBackgroundStep(
                details = details as TradingBackgroundStepDetails,
                step = step ?: throw Util.missingProperty("step", "step", reader),
                accountType = accountType,
            )
        } else {
            // For example, {"step":"a"} leaves the mask at -1, so the synthetic constructor fills
            // both details and accountType from their defaults while step is passed as read.
            @Suppress("UNCHECKED_CAST")
            val ctor =
                constructorRef
                    ?: TradingBackgroundStep::class.java
                        .getDeclaredConstructor(
                            TradingBackgroundStepDetails::class.java,
                            String::class.java,
                            OnBoardingAccountType::class.java,
                            Integer.TYPE,
                            Util.DEFAULT_CONSTRUCTOR_MARKER,
                        ).also { constructorRef = it }
            // step is checked again here because this branch also runs when step was never read.
            ctor.newInstance(
                details,
                step ?: throw Util.missingProperty("step", "step", reader),
                accountType,
                mask,
                null,
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(
        writer: JsonWriter,
        value_: TradingBackgroundStep?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("details")
        tradingBackgroundStepDetailsAdapter.toJson(writer, value_.details)
        writer.name("step")
        stringAdapter.toJson(writer, value_.step)
        writer.name("accountType")
        nullableOnBoardingAccountTypeAdapter.toJson(writer, value_.accountType)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TradingBackgroundStep)"
}
