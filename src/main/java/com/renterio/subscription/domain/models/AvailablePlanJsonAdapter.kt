package com.renterio.subscription.domain.models

import java.lang.reflect.Constructor
import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import moshi.Types
import com.squareup.moshi.internal.Util

class AvailablePlanJsonAdapter(moshi: Moshi) : JsonAdapter<AvailablePlan>() {
    /**
     * Each name's index here is its branch number in fromJson's when. Adding or reordering names
     * must keep both in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name", "type", "title", "card", "pricing", "trialAvailable",
        "trialDuration", "iconColor", "features", "whatElse", "cta", "order", "capitalRisk", "discount"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val availablePlanTypeAdapter: JsonAdapter<AvailablePlanType> =
        moshi.adapter(AvailablePlanType::class.java, emptySet(), "type")

    private val titlePlanAdapter: JsonAdapter<TitlePlan> =
        moshi.adapter(TitlePlan::class.java, emptySet(), "title")

    private val cardPlanAdapter: JsonAdapter<CardPlan> =
        moshi.adapter(CardPlan::class.java, emptySet(), "card")

    private val listOfPricingPlanAdapter: JsonAdapter<List<PricingPlan>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, PricingPlan::class.java),
            emptySet(), "pricing"
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "trialAvailable")

    /**
     * Shared by trialDuration and order, as stringAdapter is shared by name and iconColor.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "trialDuration")

    private val listOfFeaturePlanAdapter: JsonAdapter<List<FeaturePlan>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, FeaturePlan::class.java),
            emptySet(), "features"
        )

    private val listOfWhatElsePlanAdapter: JsonAdapter<List<WhatElsePlan>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, WhatElsePlan::class.java),
            emptySet(), "whatElse"
        )

    private val ctaPlanAdapter: JsonAdapter<CtaPlan> =
        moshi.adapter(CtaPlan::class.java, emptySet(), "cta")

    /**
     * These two nullable adapters let capitalRisk and discount accept an explicit JSON null as
     * well as a missing key.
     */
    private val nullableCapitalRiskAdapter: JsonAdapter<CapitalRisk?> =
        moshi.adapter(CapitalRisk::class.java, emptySet(), "capitalRisk")

    private val nullableDiscountAdapter: JsonAdapter<Discount?> =
        moshi.adapter(Discount::class.java, emptySet(), "discount")

    /**
     * Caches the reflective constructor. Two threads may both look it up, and either result can be
     * stored. Volatile makes the stored reference visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<AvailablePlan>? = null

    override fun toString(): String = "GeneratedJsonAdapter(AvailablePlan)"

    /**
     * Keys may come in any order. Every field except order, capitalRisk and discount must be
     * present and non-null.
     */
    override fun fromJson(reader: JsonReader): AvailablePlan {
        reader.beginObject()

        var name: String? = null
        var type: AvailablePlanType? = null
        var title: TitlePlan? = null
        var card: CardPlan? = null
        var pricing: List<PricingPlan>? = null
        var trialAvailable: Boolean? = null
        var trialDuration: Int? = null
        var iconColor: String? = null
        var features: List<FeaturePlan>? = null
        var whatElse: List<WhatElsePlan>? = null
        var cta: CtaPlan? = null
        // The 0 is a placeholder. It is passed only when order is absent, and then the set mask
        // bit makes the constructor use the declared default instead.
        var order: Int? = 0
        var capitalRisk: CapitalRisk? = null
        var discount: Discount? = null
        // Bit i set means constructor parameter i takes its default. Only bit 11 (value 0x800, the
        // order parameter) is ever cleared.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // An explicit null throws unexpectedNull here. A key that is absent altogether is
                // reported after the loop as missingProperty.
                0 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> type = availablePlanTypeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                2 -> title = titlePlanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                3 -> card = cardPlanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("card", "card", reader)
                4 -> pricing = listOfPricingPlanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("pricing", "pricing", reader)
                5 -> trialAvailable = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("trialAvailable", "trialAvailable", reader)
                6 -> trialDuration = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("trialDuration", "trialDuration", reader)
                7 -> iconColor = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("iconColor", "iconColor", reader)
                8 -> features = listOfFeaturePlanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("features", "features", reader)
                9 -> whatElse = listOfWhatElsePlanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("whatElse", "whatElse", reader)
                10 -> cta = ctaPlanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("cta", "cta", reader)
                // -0x801 is -1 with bit 11 cleared (0xFFFFF7FF), marking order as supplied.
                11 -> { order = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order", "order", reader); mask = mask and -0x801 }
                12 -> capitalRisk = nullableCapitalRiskAdapter.fromJson(reader)
                13 -> discount = nullableDiscountAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // order!! below never throws: order starts at 0 and is only ever reassigned a non-null
        // value.
        if (mask == -0x801) {
            // Every defaulted property was present, so the primary constructor can be used
            return AvailablePlan(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                card = card ?: throw Util.missingProperty("card", "card", reader),
                pricing = pricing ?: throw Util.missingProperty("pricing", "pricing", reader),
                trialAvailable = trialAvailable ?: throw Util.missingProperty("trialAvailable", "trialAvailable", reader),
                trialDuration = trialDuration ?: throw Util.missingProperty("trialDuration", "trialDuration", reader),
                iconColor = iconColor ?: throw Util.missingProperty("iconColor", "iconColor", reader),
                features = features ?: throw Util.missingProperty("features", "features", reader),
                whatElse = whatElse ?: throw Util.missingProperty("whatElse", "whatElse", reader),
                cta = cta ?: throw Util.missingProperty("cta", "cta", reader),
                order = order!!,
                capitalRisk = capitalRisk,
                discount = discount
            )
        }

        // Use reflection for defaulted fields (order has default value)
        val localConstructor = constructorRef ?: AvailablePlan::class.java.getDeclaredConstructor(
            String::class.java, AvailablePlanType::class.java,
            TitlePlan::class.java, CardPlan::class.java,
            List::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            String::class.java, List::class.java, List::class.java, CtaPlan::class.java,
            Int::class.javaPrimitiveType, CapitalRisk::class.java, Discount::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // Arguments follow the parameter types looked up above, then the mask and a null marker.
        // Those types must match AvailablePlan's declared parameter order, with Boolean and Int as
        // primitives, or getDeclaredConstructor throws.
        return localConstructor.newInstance(
            name ?: throw Util.missingProperty("name", "name", reader),
            type ?: throw Util.missingProperty("type", "type", reader),
            title ?: throw Util.missingProperty("title", "title", reader),
            card ?: throw Util.missingProperty("card", "card", reader),
            pricing ?: throw Util.missingProperty("pricing", "pricing", reader),
            trialAvailable ?: throw Util.missingProperty("trialAvailable", "trialAvailable", reader),
            trialDuration ?: throw Util.missingProperty("trialDuration", "trialDuration", reader),
            iconColor ?: throw Util.missingProperty("iconColor", "iconColor", reader),
            features ?: throw Util.missingProperty("features", "features", reader),
            whatElse ?: throw Util.missingProperty("whatElse", "whatElse", reader),
            cta ?: throw Util.missingProperty("cta", "cta", reader),
            order, // use provided or default
            capitalRisk,
            discount,
            mask,
            null  // DefaultConstructorMarker
        )
    }

    override fun toJson(writer: JsonWriter, value_: AvailablePlan?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        // All fourteen keys are written every time, including order when it holds its default and
        // capitalRisk and discount when null.
        writer.beginObject()
        writer.name("name"); stringAdapter.toJson(writer, value_.name)
        writer.name("type"); availablePlanTypeAdapter.toJson(writer, value_.type)
        writer.name("title"); titlePlanAdapter.toJson(writer, value_.title)
        writer.name("card"); cardPlanAdapter.toJson(writer, value_.card)
        writer.name("pricing"); listOfPricingPlanAdapter.toJson(writer, value_.pricing)
        writer.name("trialAvailable"); booleanAdapter.toJson(writer, value_.trialAvailable)
        writer.name("trialDuration"); intAdapter.toJson(writer, value_.trialDuration)
        writer.name("iconColor"); stringAdapter.toJson(writer, value_.iconColor)
        writer.name("features"); listOfFeaturePlanAdapter.toJson(writer, value_.features)
        writer.name("whatElse"); listOfWhatElsePlanAdapter.toJson(writer, value_.whatElse)
        writer.name("cta"); ctaPlanAdapter.toJson(writer, value_.cta)
        writer.name("order"); intAdapter.toJson(writer, value_.order)
        writer.name("capitalRisk"); nullableCapitalRiskAdapter.toJson(writer, value_.capitalRisk)
        writer.name("discount"); nullableDiscountAdapter.toJson(writer, value_.discount)
        writer.endObject()
    }
}
