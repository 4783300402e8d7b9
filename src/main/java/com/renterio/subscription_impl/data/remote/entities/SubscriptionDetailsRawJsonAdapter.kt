/*
 * Converts the server's subscription object to and from SubscriptionDetailsRaw, with one nullable
 * adapter per value type: String, List of SubscriptionDetailsFeatureRaw, Int, Boolean and
 * SubscriptionCardInfoRaw. fromJson reads the keys in any order and clears one mask bit for each
 * key it reads. If all eight keys are present, it calls the primary constructor. Otherwise it
 * calls the cached defaults-aware constructor, so each missing key takes the default declared on
 * SubscriptionDetailsRaw. toJson writes all eight keys back in option order.
 */
package com.renterio.subscription_impl.data.remote.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SubscriptionDetailsRawJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionDetailsRaw>() {

    /**
     * The position in this list is the index matched in the when below; adding or reordering a key
     * means updating the branches, the mask bits and the constructor arguments together.
     */
    private val options: JsonReader.Options
    private val nullableBooleanAdapter: JsonAdapter<Boolean?>
    @Volatile
    private var constructorRef: Constructor<SubscriptionDetailsRaw>? = null
    /**
     * Types.newParameterizedType carries the element type, so Moshi can build the feature adapter
     * for each list item.
     */
    private val nullableListOfSubscriptionDetailsFeatureRawAdapter: JsonAdapter<List<SubscriptionDetailsFeatureRaw>?>
    private val nullableIntAdapter: JsonAdapter<Int?>
    private val nullableSubscriptionCardInfoRawAdapter: JsonAdapter<SubscriptionCardInfoRaw?>
    /**
     * One String adapter serves plan_id, name, plan_type and next_billing_date.
     */
    private val nullableStringAdapter: JsonAdapter<String?>

    init {
        this.options = JsonReader.Options.of(
            "plan_id", "name", "plan_type", "features", "remaining_days", "canceled", "next_billing_date", "card"
        )
        this.nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "plan_id")
        this.nullableListOfSubscriptionDetailsFeatureRawAdapter = moshi.adapter(
            Types.newParameterizedType(List::class.java, SubscriptionDetailsFeatureRaw::class.java),
            emptySet(),
            "features"
        )
        this.nullableIntAdapter = moshi.adapter(Int::class.javaObjectType, emptySet(), "remaining_days")
        this.nullableBooleanAdapter = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "canceled")
        this.nullableSubscriptionCardInfoRawAdapter =
            moshi.adapter(SubscriptionCardInfoRaw::class.java, emptySet(), "card")
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SubscriptionDetailsRaw)"
    }

    override fun fromJson(reader: JsonReader): SubscriptionDetailsRaw {
        reader.beginObject()
        // Each bit still set marks a property that was not read and takes its default value
        var mask = -1
        var planId: String? = null
        var name: String? = null
        var planType: String? = null
        var features: List<SubscriptionDetailsFeatureRaw>? = null
        var remainingDays: Int? = null
        var canceled: Boolean? = null
        var nextBillingDate: String? = null
        var card: SubscriptionCardInfoRaw? = null
        while (reader.hasNext()) {
            // -1 means the name is not in options; both the name and its value are skipped so the
            // reader stays aligned.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    planId = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    name = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    planType = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    features = this.nullableListOfSubscriptionDetailsFeatureRawAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    // An explicit null clears the bit, so remaining_days stays null here rather
                    // than taking 30; toSubscriptionDetails later falls back to 30 for it.
                    remainingDays = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    canceled = this.nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    nextBillingDate = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    // As with the other keys, "card": null gives a null card;
                    // toSubscriptionDetails then substitutes SubscriptionCardInfoRaw().
                    card = this.nullableSubscriptionCardInfoRawAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
            }
        }
        reader.endObject()
        // -256 is -1 with the eight low bits cleared. An object holding only plan_id and name
        // leaves mask at -4, so the other six properties take their defaults, e.g. remaining_days
        // 30 and next_billing_date 2050-01-01.
        if (mask == -256) {
            return SubscriptionDetailsRaw(planId, name, planType, features, remainingDays, canceled, nextBillingDate, card)
        }
        var localConstructor: Constructor<SubscriptionDetailsRaw>? = this.constructorRef
        if (localConstructor == null) {
            // The eight property types are followed by the int mask and the marker type, which is
            // the shape of Kotlin's constructor for default arguments.
            localConstructor = SubscriptionDetailsRaw::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                Int::class.javaObjectType,
                Boolean::class.javaObjectType,
                String::class.java,
                SubscriptionCardInfoRaw::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
            this.constructorRef = localConstructor
        }
        // A set bit in mask makes the constructor ignore the passed null and use the default; the
        // trailing null fills the marker parameter.
        return localConstructor!!.newInstance(
            planId, name, planType, features, remainingDays, canceled, nextBillingDate, card, mask, null
        )
    }

    override fun toJson(writer: JsonWriter, value_: SubscriptionDetailsRaw?) {
        // Callers that may pass null must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties are handed to the nullable adapters; whether they appear in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("plan_id")
        this.nullableStringAdapter.toJson(writer, value_.plan_id)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.name)
        writer.name("plan_type")
        this.nullableStringAdapter.toJson(writer, value_.plan_type)
        writer.name("features")
        this.nullableListOfSubscriptionDetailsFeatureRawAdapter.toJson(writer, value_.features)
        writer.name("remaining_days")
        this.nullableIntAdapter.toJson(writer, value_.remaining_days)
        writer.name("canceled")
        this.nullableBooleanAdapter.toJson(writer, value_.canceled)
        writer.name("next_billing_date")
        this.nullableStringAdapter.toJson(writer, value_.next_billing_date)
        writer.name("card")
        this.nullableSubscriptionCardInfoRawAdapter.toJson(writer, value_.card)
        writer.endObject()
    }
}
