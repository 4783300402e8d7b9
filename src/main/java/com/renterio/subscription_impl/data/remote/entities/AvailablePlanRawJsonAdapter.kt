/*
 * Converts the JSON object for an available subscription plan to and from AvailablePlanRaw using
 * Moshi. fromJson matches each key against options and hands its value to a per-type delegate
 * adapter that is built once from the Moshi instance. It records the keys it has seen in a bit
 * mask. If every tracked key was seen it calls the normal constructor; otherwise it calls a
 * reflected default-filling constructor cached in constructorRef. toJson writes the same fourteen
 * keys in the same order through the same delegates.
 */
package com.renterio.subscription_impl.data.remote.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AvailablePlanRawJsonAdapter(moshi: Moshi) : JsonAdapter<AvailablePlanRaw>() {
    @Volatile
    private var constructorRef: Constructor<AvailablePlanRaw>? = null
    /**
     * The key order fixes the index that selectName returns, so 0 is name and 13 is discount. The
     * when branches in fromJson and the bit values they clear depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf<String?>("name", "type", "title", "card", "pricing", "trial_available", "trial_duration", "icon_color", "features", "what_else", "cta", "order", "capital_risk", "discount"))
    /**
     * Shared by the three String properties name, type and icon_color.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")
    private val nullableTitlePlanRawAdapter: JsonAdapter<TitlePlanRaw?> = moshi.adapter(TitlePlanRaw::class.java, emptySet(), "title")
    private val nullableCardPlanRawAdapter: JsonAdapter<CardPlanRaw?> = moshi.adapter(CardPlanRaw::class.java, emptySet(), "card")
    private val nullableListOfPricingPlanRawAdapter: JsonAdapter<List<PricingPlanRaw>?> = moshi.adapter(Types.newParameterizedType(List::class.java, PricingPlanRaw::class.java), emptySet(), "pricing")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "trial_available")
    /**
     * Shared by trial_duration and order.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "trial_duration")
    private val nullableListOfFeaturePlanRawAdapter: JsonAdapter<List<FeaturePlanRaw>?> = moshi.adapter(Types.newParameterizedType(List::class.java, FeaturePlanRaw::class.java), emptySet(), "features")
    private val nullableListOfWhatElsePlanRawAdapter: JsonAdapter<List<WhatElsePlanRaw>?> = moshi.adapter(Types.newParameterizedType(List::class.java, WhatElsePlanRaw::class.java), emptySet(), "what_else")
    private val nullableCtaPlanRawAdapter: JsonAdapter<CtaPlanRaw?> = moshi.adapter(CtaPlanRaw::class.java, emptySet(), "cta")
    /**
     * This is the only delegate typed as non-nullable; fromJson rejects a JSON null for
     * capital_risk instead of storing it.
     */
    private val capitalRiskRawAdapter: JsonAdapter<CapitalRiskRaw> = moshi.adapter(CapitalRiskRaw::class.java, emptySet(), "capital_risk")
    private val nullableDiscountRawAdapter: JsonAdapter<DiscountRaw?> = moshi.adapter(DiscountRaw::class.java, emptySet(), "discount")

    override fun toString(): String = "GeneratedJsonAdapter(AvailablePlanRaw)"

    override fun fromJson(reader: JsonReader): AvailablePlanRaw {
        reader.beginObject()
        var name: String? = null
        // Each bit marks a field that was not present in the JSON and takes its default value
        var mask = -1
        var type: String? = null
        var title: TitlePlanRaw? = null
        var card: CardPlanRaw? = null
        var pricing: List<PricingPlanRaw>? = null
        var trial_available: Boolean? = null
        var trial_duration: Int? = null
        var icon_color: String? = null
        var features: List<FeaturePlanRaw>? = null
        var what_else: List<WhatElsePlanRaw>? = null
        var cta: CtaPlanRaw? = null
        var order: Int? = null
        var capital_risk: CapitalRiskRaw? = null
        var discount: DiscountRaw? = null
        // Keys may come in any order. Unknown keys are skipped together with their values. A
        // repeated key overwrites the earlier value and clears the same bit again, so duplicates
        // do not change the mask.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    type = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    title = this.nullableTitlePlanRawAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    card = this.nullableCardPlanRawAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    pricing = this.nullableListOfPricingPlanRawAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    trial_available = this.nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    trial_duration = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    icon_color = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    features = this.nullableListOfFeaturePlanRawAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    what_else = this.nullableListOfWhatElsePlanRawAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    cta = this.nullableCtaPlanRawAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    order = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }
                12 -> {
                    // A capital_risk that is present but null throws the exception built by
                    // Util.unexpectedNull, naming the key and the reader path. Bit 0x1000 is
                    // therefore cleared only for a non-null value.
                    capital_risk = this.capitalRiskRawAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("capital_risk", "capital_risk", reader)
                    mask = mask and 0x1000.inv()
                }
                // discount clears no bit, so its presence never affects which constructor is
                // chosen. It stays null when the key is absent.
                13 -> discount = this.nullableDiscountRawAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // -8192 is all bits set except the low thirteen, so it means every key from name through
        // capital_risk was read, and capital_risk is non-null, which lets the cast succeed.
        // Example: a payload lacking only order leaves 0x800 set, giving -6144, so the reflective
        // path is taken.
        if (mask == -8192) {
            return AvailablePlanRaw(name, type, title, card, pricing, trial_available, trial_duration, icon_color, features, what_else, cta, order, capital_risk as CapitalRiskRaw, discount)
        }
        // Some fields were missing: use the synthetic constructor that applies the defaults
        val localConstructor: Constructor<AvailablePlanRaw> = this.constructorRef
            ?: AvailablePlanRaw::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, TitlePlanRaw::class.java, CardPlanRaw::class.java,
                List::class.java, Boolean::class.javaObjectType, Int::class.javaObjectType, String::class.java,
                List::class.java, List::class.java, CtaPlanRaw::class.java, Int::class.javaObjectType,
                CapitalRiskRaw::class.java, DiscountRaw::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The constructor receives the mask and applies the declared default for each property
        // whose bit is still set. The trailing null fills the marker parameter that completes the
        // signature looked up above.
        return localConstructor.newInstance(name, type, title, card, pricing, trial_available, trial_duration, icon_color, features, what_else, cta, order, capital_risk, discount, mask, null)
    }

    /**
     * Every property is passed to its delegate in the same key order as options, including null
     * values. A null plan itself throws, so callers who need null output must wrap this adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, availablePlanRaw: AvailablePlanRaw?) {
        if (availablePlanRaw != null) {
            writer.beginObject()
            writer.name("name")
            this.nullableStringAdapter.toJson(writer, availablePlanRaw.name)
            writer.name("type")
            this.nullableStringAdapter.toJson(writer, availablePlanRaw.type)
            writer.name("title")
            this.nullableTitlePlanRawAdapter.toJson(writer, availablePlanRaw.title)
            writer.name("card")
            this.nullableCardPlanRawAdapter.toJson(writer, availablePlanRaw.card)
            writer.name("pricing")
            this.nullableListOfPricingPlanRawAdapter.toJson(writer, availablePlanRaw.pricing)
            writer.name("trial_available")
            this.nullableBooleanAdapter.toJson(writer, availablePlanRaw.trial_available)
            writer.name("trial_duration")
            this.nullableIntAdapter.toJson(writer, availablePlanRaw.trial_duration)
            writer.name("icon_color")
            this.nullableStringAdapter.toJson(writer, availablePlanRaw.icon_color)
            writer.name("features")
            this.nullableListOfFeaturePlanRawAdapter.toJson(writer, availablePlanRaw.features)
            writer.name("what_else")
            this.nullableListOfWhatElsePlanRawAdapter.toJson(writer, availablePlanRaw.what_else)
            writer.name("cta")
            this.nullableCtaPlanRawAdapter.toJson(writer, availablePlanRaw.cta)
            writer.name("order")
            this.nullableIntAdapter.toJson(writer, availablePlanRaw.order)
            writer.name("capital_risk")
            this.capitalRiskRawAdapter.toJson(writer, availablePlanRaw.capital_risk)
            writer.name("discount")
            this.nullableDiscountRawAdapter.toJson(writer, availablePlanRaw.discount)
            writer.endObject()
            return
        }
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
}
