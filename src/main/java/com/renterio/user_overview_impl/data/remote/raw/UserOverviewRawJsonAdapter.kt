/*
 * Reads and writes UserOverviewRaw as a JSON object with the keys features, total_value and
 * total_value_change. fromJson matches each key to an index in options, hands the value to that
 * field's adapter and clears the field's bit in a mask. If all three keys were seen, it calls the
 * primary constructor. Otherwise it passes the mask to the Kotlin default-arguments constructor,
 * which is found once by reflection and cached. toJson writes the same keys, in the same order,
 * through the same adapters.
 */
package com.renterio.user_overview_impl.data.remote.raw

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class UserOverviewRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserOverviewRaw>() {
    /**
     * selectName returns the position of the key in this list, so the when branches 0, 1 and 2
     * depend on this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("features", "total_value", "total_value_change")
    private val listOfFeatureRawAdapter: JsonAdapter<List<FeatureRaw>?> =
        moshi.adapter<List<FeatureRaw>?>(
            Types.newParameterizedType(
                MutableList::class.java,
                FeatureRaw::class.java
            ), emptySet(), "features"
        )
    private val amountRawAdapter: JsonAdapter<AmountRaw?> =
        moshi.adapter<AmountRaw?>(AmountRaw::class.java, emptySet(), "total_value")
    private val nullableAmountChangeRawAdapter: JsonAdapter<AmountChangeRaw?> =
        moshi.adapter<AmountChangeRaw?>(AmountChangeRaw::class.java, emptySet(), "total_value_change")

    /**
     * Volatile so that a constructor stored by one thread is seen by other threads.
     */
    @Volatile
    private var constructorRef: Constructor<UserOverviewRaw>? = null

    override fun fromJson(reader: JsonReader): UserOverviewRaw? {
        var features: List<FeatureRaw>? = null
        var totalValue: AmountRaw? = null
        var totalValueChange: AmountChangeRaw? = null
        // Starts with all bits set. Reading features, total_value or total_value_change clears bit
        // 0, 1 or 2, even when the value read is null.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values rather than causing an
                    // error.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    features = this.listOfFeatureRawAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    totalValue = this.amountRawAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    totalValueChange = this.nullableAmountChangeRawAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0, 1 and 2 cleared equals -8, which means every key was present.
        if (mask0 == -8) {
            return UserOverviewRaw(
                features,
                totalValue,
                totalValueChange,
            )
        } else {
            var localConstructorRef: Constructor<UserOverviewRaw>? = constructorRef
            if (localConstructorRef == null) {
                localConstructorRef = UserOverviewRaw::class.java.getDeclaredConstructor(
                    List::class.java,
                    AmountRaw::class.java,
                    AmountChangeRaw::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = localConstructorRef
            }
            // Each bit still set in mask0 makes that parameter take its default. For example,
            // reading only features gives -2, so total_value and total_value_change default to
            // null.
            return localConstructorRef.newInstance(
                features,
                totalValue,
                totalValueChange,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: UserOverviewRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("features")
        this.listOfFeatureRawAdapter.toJson(writer, value_.features)
        writer.name("total_value")
        this.amountRawAdapter.toJson(writer, value_.total_value)
        writer.name("total_value_change")
        this.nullableAmountChangeRawAdapter.toJson(writer, value_.total_value_change)
        writer.endObject()
    }

    override fun toString(): String {
        // 37 is the length of the appended text, so the builder never has to grow.
        return buildString(capacity = 37) { append("GeneratedJsonAdapter(UserOverviewRaw)") }
    }
}
