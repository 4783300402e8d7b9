/*
 * Maps PreviousWithdrawalDetailsRaw to and from JSON, with has_previous_withdrawal required and
 * previous_withdrawal_date optional. fromJson gathers the fields in any order and skips unknown
 * keys. It builds the object only after endObject. A null or missing flag throws, while a null or
 * missing date stays null. toJson writes both names in declaration order.
 */
package com.renterio.sipp.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PreviousWithdrawalDetailsRawJsonAdapter(moshi: Moshi) :
    JsonAdapter<PreviousWithdrawalDetailsRaw>() {
    /**
     * Index 0 is the flag and index 1 is the date; the when branches in fromJson depend on this
     * order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("has_previous_withdrawal", "previous_withdrawal_date")
    private val hasPreviousWithdrawalAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet<Annotation>(), "has_previous_withdrawal")
    /**
     * This adapter is typed for non-null String, yet the date branch stores its result without any
     * null check, so null reaches the nullable field unchanged.
     */
    private val previousWithdrawalDateAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet<Annotation>(), "previous_withdrawal_date")

    public override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("PreviousWithdrawalDetailsRaw").append(')')
    }

    public override fun fromJson(reader: JsonReader): PreviousWithdrawalDetailsRaw {
        var hasPreviousWithdrawal: Boolean? = null
        var previousWithdrawalDate: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // The flag must not be null, because the data class field is a non-null Boolean;
                // reading null throws unexpectedNull at that point in the stream.
                0 -> hasPreviousWithdrawal =
                    this.hasPreviousWithdrawalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("has_previous_withdrawal",
                        "has_previous_withdrawal", reader)
                // No null check is made here, so a JSON null for the date is stored as null.
                1 -> previousWithdrawalDate = this.previousWithdrawalDateAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The date needs no missing-property check, because an absent key leaves it null, the same
        // result as an explicit null.
        return PreviousWithdrawalDetailsRaw(
            has_previous_withdrawal = hasPreviousWithdrawal ?: throw Util.missingProperty("has_previous_withdrawal",
                "has_previous_withdrawal", reader),
            previous_withdrawal_date = previousWithdrawalDate
        )
    }

    public override fun toJson(writer: JsonWriter, value_: PreviousWithdrawalDetailsRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("has_previous_withdrawal")
        // The flag is always a non-null value at this point, so the writer receives a boolean and
        // never a null.
        this.hasPreviousWithdrawalAdapter.toJson(writer, value_.has_previous_withdrawal)
        writer.name("previous_withdrawal_date")
        this.previousWithdrawalDateAdapter.toJson(writer, value_.previous_withdrawal_date)
        writer.endObject()
    }
}
