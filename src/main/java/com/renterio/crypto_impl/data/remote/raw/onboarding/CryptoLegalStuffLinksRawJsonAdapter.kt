/*
 * Reads and writes the legal links object, in which all four string members are required and
 * non-null. Parsing assigns each matched member through one shared String adapter, drops unknown
 * names, and checks for absent members only after endObject. Writing emits the four names in a
 * fixed order, whatever order they had in the input.
 */
package com.renterio.crypto_impl.data.remote.raw.onboarding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CryptoLegalStuffLinksRawJsonAdapter(moshi: Moshi) :
    JsonAdapter<CryptoLegalStuffLinksRaw>() {

    /**
     * Indices 0 to 3 follow this order and must stay in step with the when branches and the local
     * variables they fill.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("terms", "payment_terms", "privacy_policy", "execution_policy")

    /**
     * All four members share this one adapter because they have the same type and no qualifiers;
     * the terms name is passed even though the adapter also serves the other three members.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "terms")

    override fun fromJson(reader: JsonReader): CryptoLegalStuffLinksRaw {
        var terms: String? = null
        var paymentTerms: String? = null
        var privacyPolicy: String? = null
        var executionPolicy: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> terms = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("terms", "terms", reader)
                // A null value for any member throws at once with that member's JSON name; for
                // example, payment_terms: null fails here rather than at construction.
                1 -> paymentTerms = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payment_terms", "payment_terms", reader)
                2 -> privacyPolicy = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("privacy_policy", "privacy_policy", reader)
                3 -> executionPolicy = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("execution_policy", "execution_policy", reader)
                -1 -> {
                    // Unknown name: skip it together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Arguments are checked in declaration order, so when several members are missing the
        // error names the first one, terms before payment_terms.
        return CryptoLegalStuffLinksRaw(
            terms = terms ?: throw Util.missingProperty("terms", "terms", reader),
            payment_terms = paymentTerms ?: throw Util.missingProperty("payment_terms", "payment_terms", reader),
            privacy_policy = privacyPolicy ?: throw Util.missingProperty("privacy_policy", "privacy_policy", reader),
            execution_policy = executionPolicy ?: throw Util.missingProperty("execution_policy", "execution_policy", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CryptoLegalStuffLinksRaw?) {
        val raw = value ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("terms")
        stringAdapter.toJson(writer, raw.terms)
        writer.name("payment_terms")
        stringAdapter.toJson(writer, raw.payment_terms)
        writer.name("privacy_policy")
        stringAdapter.toJson(writer, raw.privacy_policy)
        writer.name("execution_policy")
        stringAdapter.toJson(writer, raw.execution_policy)
        writer.endObject()
    }

    /**
     * 46 = 21 prefix characters + 24 for the class name + 1 parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("CryptoLegalStuffLinksRaw").append(")")
    }
}
