/*
 * Reads and writes ActionsRaw as a JSON object of three booleans. fromJson collects each flag into
 * a nullable local as its key appears, in any order, and skips unknown keys. It builds the result
 * only when all three flags were present and non-null. toJson writes the keys back in a fixed
 * order, using the same names.
 */
package com.renterio.cash_isa_impl.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ActionsRawJsonAdapter(moshi: Moshi) : JsonAdapter<ActionsRaw>() {
    /**
     * The index order must match the when branches 0, 1 and 2 in fromJson.
     */
    private final val options: JsonReader.Options =
        JsonReader.Options.of("can_deposit", "can_transfer_in", "can_withdraw")
    /**
     * One Boolean adapter serves all three flags.
     */
    private final val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "canDeposit")

    public override fun fromJson(reader: JsonReader): ActionsRaw {
        // Null here means the key has not been seen yet, not false; null after the loop means the
        // key never appeared.
        var canDeposit: Boolean? = null
        var canTransferIn: Boolean? = null
        var canWithdraw: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    canDeposit = this.booleanAdapter.fromJson(reader)
                    // A present key holding JSON null throws immediately; a missing key is only
                    // caught after the loop.
                    if (canDeposit == null) {
                        throw `Util`.unexpectedNull("canDeposit", "can_deposit", reader)
                    }
                }
                1 -> {
                    canTransferIn = this.booleanAdapter.fromJson(reader)
                    if (canTransferIn == null) {
                        throw `Util`.unexpectedNull("canTransferIn", "can_transfer_in", reader)
                    }
                }
                2 -> {
                    canWithdraw = this.booleanAdapter.fromJson(reader)
                    if (canWithdraw == null) {
                        throw `Util`.unexpectedNull("canWithdraw", "can_withdraw", reader)
                    }
                }
                -1 -> {
                    // Unrecognised keys are skipped together with their values, so extra server
                    // fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the first missing flag is reported: an object with just can_withdraw fails naming
        // can_deposit.
        if (canDeposit == null) {
            throw `Util`.missingProperty("canDeposit", "can_deposit", reader)
        } else if (canTransferIn == null) {
            throw `Util`.missingProperty("canTransferIn", "can_transfer_in", reader)
        } else if (canWithdraw == null) {
            throw `Util`.missingProperty("canWithdraw", "can_withdraw", reader)
        } else {
            return ActionsRaw(canDeposit, canTransferIn, canWithdraw)
        }
    }

    public override fun toJson(writer: JsonWriter, value: ActionsRaw?) {
        if (value == null) {
            // A null ActionsRaw is rejected; use nullSafe() to write one.
            throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("can_deposit")
            this.booleanAdapter.toJson(writer, value.canDeposit)
            writer.name("can_transfer_in")
            this.booleanAdapter.toJson(writer, value.canTransferIn)
            writer.name("can_withdraw")
            this.booleanAdapter.toJson(writer, value.canWithdraw)
            writer.endObject()
        }
    }

    public override fun toString(): String {
        val sb = StringBuilder(32)
        sb.append("GeneratedJsonAdapter(")
        sb.append("ActionsRaw")
        sb.append(')')
        return sb.toString()
    }
}
