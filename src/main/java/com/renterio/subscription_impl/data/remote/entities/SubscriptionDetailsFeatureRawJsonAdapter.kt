/*
 * Reads and writes SubscriptionDetailsFeatureRaw as a JSON object with the keys enabled, order,
 * key, title and subtitle, passing each value to a nullable Boolean, Int or String adapter taken
 * from Moshi at construction. fromJson records in a bit mask which keys it saw. When all five keys
 * appear, it calls the primary constructor. Otherwise it calls the defaults-aware constructor,
 * cached in constructorRef, so that absent keys keep their declared defaults.
 */
package com.renterio.subscription_impl.data.remote.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SubscriptionDetailsFeatureRawJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionDetailsFeatureRaw>() {

    /**
     * The key order here fixes the index that selectName returns in fromJson: enabled is 0 and
     * subtitle is 4, so the two must change together.
     */
    private val options: JsonReader.Options
    private val nullableBooleanAdapter: JsonAdapter<Boolean?>
    @Volatile
    private var constructorRef: Constructor<SubscriptionDetailsFeatureRaw>? = null
    private val nullableStringAdapter: JsonAdapter<String?>
    private val nullableIntAdapter: JsonAdapter<Int?>

    init {
        this.options = JsonReader.Options.of("enabled", "order", "key", "title", "subtitle")
        this.nullableBooleanAdapter = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "enabled")
        this.nullableIntAdapter = moshi.adapter(Int::class.javaObjectType, emptySet(), "order")
        this.nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "key")
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SubscriptionDetailsFeatureRaw)"
    }

    override fun fromJson(reader: JsonReader): SubscriptionDetailsFeatureRaw {
        reader.beginObject()
        var enabled: Boolean? = null
        var order: Int? = null
        var key: String? = null
        // Each bit still set marks a property that was not read and takes its default value
        var mask = -1
        var title: String? = null
        var subtitle: String? = null
        while (reader.hasNext()) {
            val index = reader.selectName(this.options)
            if (index != -1) {
                if (index == 0) {
                    // A JSON null still clears the bit, so an explicit null gives a null property,
                    // not the default.
                    enabled = this.nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                } else if (index == 1) {
                    order = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                } else if (index == 2) {
                    key = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                } else if (index == 3) {
                    title = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                } else if (index == 4) {
                    subtitle = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
            } else {
                // Keys outside options are skipped together with their values, so extra fields
                // sent by the server are ignored.
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        // -32 is -1 with the five low bits cleared, meaning every key was read; an object holding
        // only enabled and key leaves mask at -6 and takes the reflective path.
        if (mask == -32) {
            return SubscriptionDetailsFeatureRaw(enabled, order, key, title, subtitle)
        }
        var localConstructor: Constructor<SubscriptionDetailsFeatureRaw>? = this.constructorRef
        if (localConstructor == null) {
            localConstructor = SubscriptionDetailsFeatureRaw::class.java.getDeclaredConstructor(
                Boolean::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
            this.constructorRef = localConstructor
        }
        // The arguments are the five values, then mask, whose set low bits make the constructor
        // swap in defaults, then null for the marker parameter.
        return localConstructor!!.newInstance(enabled, order, key, title, subtitle, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: SubscriptionDetailsFeatureRaw?) {
        // Null values must be handled by a nullSafe wrapper around this adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        this.nullableBooleanAdapter.toJson(writer, value_.enabled)
        writer.name("order")
        this.nullableIntAdapter.toJson(writer, value_.order)
        writer.name("key")
        this.nullableStringAdapter.toJson(writer, value_.key)
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        this.nullableStringAdapter.toJson(writer, value_.subtitle)
        writer.endObject()
    }
}
