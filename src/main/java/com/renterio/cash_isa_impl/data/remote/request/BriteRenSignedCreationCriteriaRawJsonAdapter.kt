/*
 * Converts BriteRenSignedCreationCriteriaRaw to and from a JSON object with Moshi. fromJson
 * accepts keys in any order, storing each in a nullable local chosen by its index in options. Only
 * after the object closes does it check that all five fields were seen, and then it builds the
 * value. toJson writes the five keys in a fixed order, using one String adapter for four fields
 * and an AmountRaw adapter for the estimated value. An explicit JSON null and an absent key are
 * reported through different Util helpers, so the error names which case occurred.
 */
package com.renterio.cash_isa_impl.data.remote.request

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class BriteRenSignedCreationCriteriaRawJsonAdapter(moshi: Moshi) : JsonAdapter<BriteRenSignedCreationCriteriaRaw>() {
    /**
     * The order here must match the when branches 0 to 4 in fromJson, because selectName returns
     * the position of the matched key; an unknown key gives -1.
     */
    private final val options: JsonReader.Options =
        JsonReader.Options.of("provider", "account_type", "account_number", "estimated_value", "signature_id")
    /**
     * Shared by provider, account_type, account_number and signature_id. The "provider" argument
     * only labels errors raised while looking up the adapter.
     */
    private final val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "provider")
    /**
     * The JSON shape of estimated_value is whatever the AmountRaw adapter registered in this Moshi
     * instance reads and writes.
     */
    private final val amountRawAdapter: JsonAdapter<AmountRaw> =
        moshi.adapter(AmountRaw::class.java, emptySet(), "isaValue")

    /**
     * A key that appears twice is read twice and the last value wins, since each branch just
     * reassigns its local; {"provider":"a","provider":"b"} gives provider "b".
     */
    public override fun fromJson(reader: JsonReader): BriteRenSignedCreationCriteriaRaw {
        var provider: String? = null
        var typeId: String? = null
        var accountNumber: String? = null
        var isaValue: AmountRaw? = null
        var signatureId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    provider = this.stringAdapter.fromJson(reader)
                    // A present key holding JSON null throws at once, before later keys are read;
                    // it is not treated as missing.
                    if (provider == null) {
                        throw `Util`.unexpectedNull("provider", "provider", reader)
                    }
                }
                1 -> {
                    typeId = this.stringAdapter.fromJson(reader)
                    if (typeId == null) {
                        throw `Util`.unexpectedNull("typeId", "account_type", reader)
                    }
                }
                2 -> {
                    accountNumber = this.stringAdapter.fromJson(reader)
                    if (accountNumber == null) {
                        throw `Util`.unexpectedNull("accountNumber", "account_number", reader)
                    }
                }
                3 -> {
                    isaValue = this.amountRawAdapter.fromJson(reader)
                    if (isaValue == null) {
                        throw `Util`.unexpectedNull("isaValue", "estimated_value", reader)
                    }
                }
                4 -> {
                    signatureId = this.stringAdapter.fromJson(reader)
                    if (signatureId == null) {
                        throw `Util`.unexpectedNull("signatureId", "signature_id", reader)
                    }
                }
                -1 -> {
                    // Both the name and the value are consumed, so the reader stays on the next
                    // key and extra fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fields are checked in declaration order and only the first absent one is reported; if
        // account_type and signature_id are both missing, only account_type is named.
        if (provider == null) {
            throw `Util`.missingProperty("provider", "provider", reader)
        } else if (typeId == null) {
            throw `Util`.missingProperty("typeId", "account_type", reader)
        } else if (accountNumber == null) {
            throw `Util`.missingProperty("accountNumber", "account_number", reader)
        } else if (isaValue == null) {
            throw `Util`.missingProperty("isaValue", "estimated_value", reader)
        } else if (signatureId == null) {
            throw `Util`.missingProperty("signatureId", "signature_id", reader)
        } else {
            return BriteRenSignedCreationCriteriaRaw(provider, typeId, accountNumber, isaValue, signatureId)
        }
    }

    /**
     * Writes the same snake_case names that fromJson matches, in declaration order.
     */
    public override fun toJson(writer: JsonWriter, value: BriteRenSignedCreationCriteriaRaw?) {
        // A null value throws instead of writing JSON null; wrap this adapter with nullSafe()
        // where null must be written.
        if (value == null) {
            throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("provider")
            this.stringAdapter.toJson(writer, value.provider)
            writer.name("account_type")
            this.stringAdapter.toJson(writer, value.typeId)
            writer.name("account_number")
            this.stringAdapter.toJson(writer, value.accountNumber)
            writer.name("estimated_value")
            this.amountRawAdapter.toJson(writer, value.isaValue)
            writer.name("signature_id")
            this.stringAdapter.toJson(writer, value.signatureId)
            writer.endObject()
        }
    }

    public override fun toString(): String {
        // Builds a fixed debug label naming the handled type; 54 only presizes the builder, which
        // grows if needed.
        val sb = StringBuilder(54)
        sb.append("GeneratedJsonAdapter(")
        sb.append("BriteRenSignedCreationCriteriaRaw")
        sb.append(')')
        return sb.toString()
    }
}
