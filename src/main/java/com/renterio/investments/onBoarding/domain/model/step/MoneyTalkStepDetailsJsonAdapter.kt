/*
 * Converts MoneyTalkStepDetails to and from a JSON object with six optional keys. Each value is
 * handed to a per-type adapter that is obtained from the Moshi instance when this adapter is
 * constructed. Reading collects the values into locals and records in a bitmask which keys were
 * present. If all six appeared, it calls the primary constructor directly; otherwise it goes
 * through a reflectively found default-arguments constructor, so absent keys take the class
 * defaults. Writing emits all six keys in a fixed order and rejects a null root object.
 */
package com.renterio.investments.onBoarding.domain.model.step

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MoneyTalkStepDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<MoneyTalkStepDetails>() {

    @Volatile
    private var constructorRef: Constructor<MoneyTalkStepDetails>? = null

    /**
     * The index of each name here is the value selectName returns, so the order must stay in step
     * with the branches in fromJson and with the bit each branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "employment", "netWorth", "annualIncome", "investmentAppetite", "purposeOfActivity",
        "fundingSource"
    )

    private val nullableEmploymentAdapter =
        moshi.adapter<Employment?>(Employment::class.java, emptySet(), "employment")

    private val nullableNetWorthAdapter = moshi.adapter<NetWorth?>(NetWorth::class.java, emptySet(), "netWorth")

    private val nullableAnnualIncomeAdapter =
        moshi.adapter<AnnualIncome?>(AnnualIncome::class.java, emptySet(), "annualIncome")

    private val nullableInvestmentAppetiteAdapter =
        moshi.adapter<InvestmentAppetite?>(InvestmentAppetite::class.java, emptySet(), "investmentAppetite")

    private val nullableActivityPurposeAdapter =
        moshi.adapter<ActivityPurpose?>(ActivityPurpose::class.java, emptySet(), "purposeOfActivity")

    private val nullableFundingSourceAdapter =
        moshi.adapter<FundingSource?>(FundingSource::class.java, emptySet(), "fundingSource")

    override fun toString(): String = "GeneratedJsonAdapter(MoneyTalkStepDetails)"

    override fun fromJson(reader: JsonReader): MoneyTalkStepDetails {
        var employment: Employment? = null
        var netWorth: NetWorth? = null
        var annualIncome: AnnualIncome? = null
        var investmentAppetite: InvestmentAppetite? = null
        var purposeOfActivity: ActivityPurpose? = null
        var fundingSource: FundingSource? = null
        // A cleared bit marks a property that was read; set bits fall back to the constructor defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // When the key is not in options, selectName returns -1 without consuming the name,
            // which is why the unknown branch skips the name before the value.
            when (reader.selectName(options)) {
                0 -> {
                    employment = nullableEmploymentAdapter.fromJson(reader)
                    // Clears bit 0. A JSON null still counts as read, so an explicit null replaces
                    // the default rather than falling back to it.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    netWorth = nullableNetWorthAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    annualIncome = nullableAnnualIncomeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    investmentAppetite = nullableInvestmentAppetiteAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    purposeOfActivity = nullableActivityPurposeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    fundingSource = nullableFundingSourceAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing all six low bits leaves 0xffffffc0, which means every key appeared and no
        // default is needed. For example, a body with only employment and netWorth ends at
        // 0xfffffffc and takes the reflective path below.
        if (mask0 == 0xffffffc0.toInt()) {
            return MoneyTalkStepDetails(
                employment = employment,
                netWorth = netWorth,
                annualIncome = annualIncome,
                investmentAppetite = investmentAppetite,
                purposeOfActivity = purposeOfActivity,
                fundingSource = fundingSource
            )
        }
        // The extra Int parameter is the mask telling the constructor which parameters to replace
        // with their defaults. The marker type distinguishes this synthetic constructor, and the
        // marker argument itself is passed as null.
        val localConstructor: Constructor<MoneyTalkStepDetails> = this.constructorRef
            ?: MoneyTalkStepDetails::class.java.getDeclaredConstructor(
                Employment::class.java,
                NetWorth::class.java,
                AnnualIncome::class.java,
                InvestmentAppetite::class.java,
                ActivityPurpose::class.java,
                FundingSource::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // In the 0xfffffffc example, bits 2 to 5 stay set, so annualIncome through fundingSource
        // come from the defaults while employment and netWorth use the values that were read.
        return localConstructor.newInstance(
            employment,
            netWorth,
            annualIncome,
            investmentAppetite,
            purposeOfActivity,
            fundingSource,
            mask0,
            null
        )
    }

    /**
     * Writing does no default handling: a key is emitted for every property, and whether a null
     * property's key survives depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: MoneyTalkStepDetails?) {
        // A null root is rejected here, so callers that need to write null must wrap this adapter
        // with nullSafe.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("employment")
        nullableEmploymentAdapter.toJson(writer, value_.employment)
        writer.name("netWorth")
        nullableNetWorthAdapter.toJson(writer, value_.netWorth)
        writer.name("annualIncome")
        nullableAnnualIncomeAdapter.toJson(writer, value_.annualIncome)
        writer.name("investmentAppetite")
        nullableInvestmentAppetiteAdapter.toJson(writer, value_.investmentAppetite)
        writer.name("purposeOfActivity")
        nullableActivityPurposeAdapter.toJson(writer, value_.purposeOfActivity)
        writer.name("fundingSource")
        nullableFundingSourceAdapter.toJson(writer, value_.fundingSource)
        writer.endObject()
    }
}
