package com.renterio.spend.domain.models.spendTracker

import com.renterio.utilities.Amount
import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

/**
 * Reads and writes SpendCategoryTransaction as a JSON object. All six fields are required and
 * non-null.
 */
class SpendCategoryTransactionJsonAdapter(moshi: Moshi) : JsonAdapter<SpendCategoryTransaction>() {
    /**
     * selectName returns a name's position in this list, and the when branches below test that
     * number. Reordering names means renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("date", "id", "status", "amount", "merchant", "institution")
    /**
     * This one String adapter serves both date and id.
     */
    private val stringAdapter : JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "date")
    private val spendTransactionStatusAdapter : JsonAdapter<SpendTransactionStatus> = moshi.adapter(SpendTransactionStatus::class.java, emptySet(), "status")
    private val amountAdapter : JsonAdapter<Amount> = moshi.adapter(Amount::class.java, emptySet(), "amount")
    private val spendTransactionMerchantAdapter : JsonAdapter<SpendTransactionMerchant> = moshi.adapter(SpendTransactionMerchant::class.java, emptySet(), "merchant")
    private val spendTransactionInstitutionAdapter : JsonAdapter<SpendTransactionInstitution> = moshi.adapter(SpendTransactionInstitution::class.java, emptySet(), "institution")
    override fun toString(): String {
        // The capacity of 46 is exactly the length of the appended text: 21 + 24 + 1 characters.
        return buildString (46) { append("GeneratedJsonAdapter(SpendCategoryTransaction)") }
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): SpendCategoryTransaction {
        reader.beginObject()
        var date : String? = null
        var id: String? = null
        var status: SpendTransactionStatus? = null
        var amount: Amount? = null
        var merchant: SpendTransactionMerchant? = null
        var institution: SpendTransactionInstitution? = null

        while (reader.hasNext()){
            // A repeated key is read again, and the later value overwrites the earlier one.
            when(reader.selectName(options)){
                // Unknown name: skip it and its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    date = stringAdapter.fromJson(reader)
                    // An explicit JSON null fails here at once. An absent key is only caught after
                    // the object ends.
                    if (date == null) {
                        throw Util.unexpectedNull("date", "date", reader)
                    }
                }
                1 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                2 -> {
                    status = spendTransactionStatusAdapter.fromJson(reader)
                    if(status == null){
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }
                3 -> {
                    amount = amountAdapter.fromJson(reader)
                    if(amount == null){
                        throw Util.unexpectedNull("amount", "amount", reader)
                    }
                }
                4 -> {
                    merchant = spendTransactionMerchantAdapter.fromJson(reader)
                    if(merchant == null){
                        throw Util.unexpectedNull("merchant", "merchant", reader)
                    }
                }
                5 -> {
                    institution = spendTransactionInstitutionAdapter.fromJson(reader)
                    if(institution == null){
                        throw Util.unexpectedNull("institution", "institution", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Checked in declaration order, so only the first absent field is reported. The chain also
        // smart-casts every local to non-null for the constructor.
        if (date == null) {
            throw Util.missingProperty("date", "date", reader)
        } else if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        } else if (status == null) {
            throw Util.missingProperty("status", "status", reader)
        } else if (amount == null) {
            throw Util.missingProperty("amount", "amount", reader)
        } else if (merchant == null) {
            throw Util.missingProperty("merchant", "merchant", reader)
        } else if (institution == null) {
            throw Util.missingProperty("institution", "institution", reader)
        }
        val spendCategoryTransaction = SpendCategoryTransaction(date = date, id = id, status = status, amount = amount, merchant = merchant, institution = institution)
        return  spendCategoryTransaction
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: SpendCategoryTransaction?) {
        // A null value throws rather than writing a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in this fixed order, using the same names that fromJson reads.
        writer.beginObject()
        writer.name("date")
        stringAdapter.toJson(writer, value_.date)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("status")
        spendTransactionStatusAdapter.toJson(writer, value_.status)
        writer.name("amount")
        amountAdapter.toJson(writer, value_.amount)
        writer.name("merchant")
        spendTransactionMerchantAdapter.toJson(writer, value_.merchant)
        writer.name("institution")
        spendTransactionInstitutionAdapter.toJson(writer, value_.institution)
        writer.endObject()
    }
}
