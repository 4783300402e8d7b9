/*
 * Converts BankTransferDetailsRaw to and from a JSON object with Moshi. fromJson accepts the keys
 * in any order and hands both addresses to one shared AddressRaw adapter and the identifier to an
 * IdentifierRaw adapter. All five properties are required: a JSON null fails at once, and an
 * absent key fails after the object closes. toJson writes the five keys in declaration order,
 * nesting the address and identifier objects through the same adapters.
 */
package com.renterio.transfer_impl.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BankTransferDetailsRawJsonAdapter(moshi: Moshi) : JsonAdapter<BankTransferDetailsRaw>() {
    /**
     * Indices follow this order: 0 account_holder_name, 1 beneficiary_address, 2 bank_address, 3
     * bank_name, 4 beneficiary_identifier.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("account_holder_name", "beneficiary_address", "bank_address", "bank_name", "beneficiary_identifier")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "accountHolderName")
    /**
     * Shared by beneficiary_address and bank_address, so both addresses are read and written by
     * the same adapter instance.
     */
    private val addressRawAdapter: JsonAdapter<AddressRaw?> = moshi.adapter(AddressRaw::class.java, emptySet(), "beneficiaryAddress")
    /**
     * Moshi resolves this from its own factories. When the instance carries the polymorphic
     * factory the transfer data module registers, the JSON type field picks IbanRaw for IBAN and
     * ScanRaw for SCAN.
     */
    private val identifierRawAdapter: JsonAdapter<IdentifierRaw?> = moshi.adapter(IdentifierRaw::class.java, emptySet(), "beneficiaryIdentifier")

    override fun fromJson(reader: JsonReader): BankTransferDetailsRaw {
        reader.beginObject()
        var accountHolderName: String? = null
        var beneficiaryAddress: AddressRaw? = null
        var bankAddress: AddressRaw? = null
        var bankName: String? = null
        var beneficiaryIdentifier: IdentifierRaw? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised keys are skipped with their values rather than failing the
                    // read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    accountHolderName = stringAdapter.fromJson(reader)
                    if (accountHolderName == null) {
                        throw Util.unexpectedNull("accountHolderName", "account_holder_name", reader)
                    }
                }
                1 -> {
                    // Any error thrown by the nested address adapter propagates out of this call
                    // unchanged.
                    beneficiaryAddress = addressRawAdapter.fromJson(reader)
                    if (beneficiaryAddress == null) {
                        throw Util.unexpectedNull("beneficiaryAddress", "beneficiary_address", reader)
                    }
                }
                2 -> {
                    bankAddress = addressRawAdapter.fromJson(reader)
                    if (bankAddress == null) {
                        throw Util.unexpectedNull("bankAddress", "bank_address", reader)
                    }
                }
                3 -> {
                    bankName = stringAdapter.fromJson(reader)
                    if (bankName == null) {
                        throw Util.unexpectedNull("bankName", "bank_name", reader)
                    }
                }
                4 -> {
                    // A repeated beneficiary_identifier key replaces the earlier one, so the last
                    // value wins.
                    beneficiaryIdentifier = identifierRawAdapter.fromJson(reader)
                    if (beneficiaryIdentifier == null) {
                        throw Util.unexpectedNull("beneficiaryIdentifier", "beneficiary_identifier", reader)
                    }
                }
                else -> {

                }
            }
        }
        reader.endObject()
        // The first absent property in declaration order is the one reported; for example, missing
        // both bank_name and beneficiary_identifier reports bank_name.
        if (accountHolderName == null) {
            throw Util.missingProperty("accountHolderName", "account_holder_name", reader)
        } else if (beneficiaryAddress == null) {
            throw Util.missingProperty("beneficiaryAddress", "beneficiary_address", reader)
        } else if (bankAddress == null) {
            throw Util.missingProperty("bankAddress", "bank_address", reader)
        } else if (bankName == null) {
            throw Util.missingProperty("bankName", "bank_name", reader)
        } else {
            if (beneficiaryIdentifier == null) {
                throw Util.missingProperty("beneficiaryIdentifier", "beneficiary_identifier", reader)
            }
            return BankTransferDetailsRaw(accountHolderName, beneficiaryAddress, bankAddress, bankName, beneficiaryIdentifier)
        }
    }

    override fun toJson(writer: JsonWriter, value: BankTransferDetailsRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("account_holder_name")
        stringAdapter.toJson(writer, value.accountHolderName)
        writer.name("beneficiary_address")
        addressRawAdapter.toJson(writer, value.beneficiaryAddress)
        writer.name("bank_address")
        addressRawAdapter.toJson(writer, value.bankAddress)
        writer.name("bank_name")
        stringAdapter.toJson(writer, value.bankName)
        writer.name("beneficiary_identifier")
        identifierRawAdapter.toJson(writer, value.beneficiaryIdentifier)
        writer.endObject()
    }

    override fun toString(): String {
        // 44 matches the label's length: 22 for the prefix and both parens plus 22 for
        // BankTransferDetailsRaw.
        return buildString(44) { append("GeneratedJsonAdapter(BankTransferDetailsRaw)") }
    }
}
