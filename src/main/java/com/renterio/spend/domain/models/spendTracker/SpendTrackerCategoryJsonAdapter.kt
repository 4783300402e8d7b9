package com.renterio.spend.domain.models.spendTracker

import com.renterio.utilities.Amount
import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

/**
 * Maps SpendTrackerCategory to and from a JSON object with seven required, non-null keys.
 */
class SpendTrackerCategoryJsonAdapter(moshi: Moshi) : JsonAdapter<SpendTrackerCategory>() {
    /**
     * Each name's position here is the number its when branch tests. Keep the two in step when
     * adding or moving keys.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "displayName", "amount", "percentage", "image", "displayPercentage", "color")
    /**
     * Shared by every String field: name, displayName, image, displayPercentage and color.
     */
    private val stringAdapter : JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    private val amountAdapter : JsonAdapter<Amount> = moshi.adapter(Amount::class.java, emptySet(), "amount")
    private val doubleAdapter : JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "percentage")

    override fun toString(): String {
        // The capacity of 42 matches the appended text: 21 + 20 + 1 characters.
        return buildString(42) { append("GeneratedJsonAdapter(SpendTrackerCategory)") }
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): SpendTrackerCategory {
        reader.beginObject()
        var name : String? = null
        var displayName: String? = null
        var amount: Amount? = null
        var percentage: Double? = null
        var image: String? = null
        var displayPercentage: String? = null
        var color: String? = null

        while (reader.hasNext()){
            when(reader.selectName(options)){
                // Unknown name: skip it and its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                1 -> {
                    displayName = stringAdapter.fromJson(reader)
                    if (displayName == null) {
                        throw Util.unexpectedNull("displayName", "displayName", reader)
                    }
                }
                2 -> {
                    amount = amountAdapter.fromJson(reader)
                    if(amount == null){
                        throw Util.unexpectedNull("amount", "amount", reader)
                    }
                }
                // percentage and displayPercentage are read independently, and nothing here checks
                // that they agree.
                3 -> {
                    percentage = doubleAdapter.fromJson(reader)
                    // A key that is present but null fails at this point. Missing keys reach the
                    // checks after endObject.
                    if(percentage == null){
                        throw Util.unexpectedNull("percentage", "percentage", reader)
                    }
                }
                4 -> {
                    image = stringAdapter.fromJson(reader)
                    if(image == null){
                        throw Util.unexpectedNull("image", "image", reader)
                    }
                }
                5 -> {
                    displayPercentage = stringAdapter.fromJson(reader)
                    if(displayPercentage == null){
                        throw Util.unexpectedNull("displayPercentage", "displayPercentage", reader)
                    }
                }
                6 -> {
                    color = stringAdapter.fromJson(reader)
                    if(color == null){
                        throw Util.unexpectedNull("color", "color", reader)
                    }
                }
            }
        }
        // endObject runs before the checks, so a malformed object is reported ahead of a missing
        // field.
        reader.endObject()
        // Only the first missing field, in declaration order, is named in the error.
        if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        } else if (displayName == null) {
            throw Util.missingProperty("displayName", "displayName", reader)
        } else if (amount == null) {
            throw Util.missingProperty("amount", "amount", reader)
        } else if (percentage == null) {
            throw Util.missingProperty("percentage", "percentage", reader)
        } else if (image == null) {
            throw Util.missingProperty("image", "image", reader)
        } else if (displayPercentage == null) {
            throw Util.missingProperty("displayPercentage", "displayPercentage", reader)
        } else if (color == null) {
            throw Util.missingProperty("color", "color", reader)
        }
        val spendTrackerCategory = SpendTrackerCategory(name = name, displayName = displayName, amount = amount, percentage = percentage, image = image, displayPercentage = displayPercentage, color = color)
        return  spendTrackerCategory
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: SpendTrackerCategory?) {
        // Passing null throws. Wrap the adapter with nullSafe() for nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all seven keys every time, in the same order as options.
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("displayName")
        stringAdapter.toJson(writer, value_.displayName)
        writer.name("amount")
        amountAdapter.toJson(writer, value_.amount)
        writer.name("percentage")
        doubleAdapter.toJson(writer, value_.percentage)
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.name("displayPercentage")
        stringAdapter.toJson(writer, value_.displayPercentage)
        writer.name("color")
        stringAdapter.toJson(writer, value_.color)
        writer.endObject()
    }
}
