/*
 * Reads and writes SippAboutYouStepOptionsRaw as a JSON object with three list-valued keys.
 * fromJson matches each key against the options table and uses the returned index to pick the list
 * adapter for its value. While reading, each list is kept in a nullable local. The constructor
 * call at the end turns a local that is still null into a missing-property error. toJson writes
 * the same three keys in the same order.
 */
package com.renterio.sipp.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
@Suppress("DEPRECATION", "ktlint:standard:max-line-length")
class SippAboutYouStepOptionsRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SippAboutYouStepOptionsRaw>() {
    /**
     * The order of these strings defines indices 0, 1 and 2 in fromJson, so reordering them
     * without the when branches would send a list to the wrong adapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("beneficiary_relationship_types", "valid_employment_options", "title_options")

    /**
     * The list adapters are resolved once from the Moshi instance at construction and then reused
     * for every read and write.
     */
    private val nullableListOfBeneficiaryRelationshipTypeRawAdapter: JsonAdapter<List<BeneficiaryRelationshipTypeRaw>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BeneficiaryRelationshipTypeRaw::class.java), emptySet(), "beneficiary_relationship_types")

    private val nullableListOfEmploymentOptionRawAdapter: JsonAdapter<List<EmploymentOptionRaw>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, EmploymentOptionRaw::class.java), emptySet(), "valid_employment_options")

    private val nullableListOfTitleOptionRawAdapter: JsonAdapter<List<TitleOptionRaw>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TitleOptionRaw::class.java), emptySet(), "title_options")

    /**
     * The locals start as null so that, after the loop, an absent key can be told apart from one
     * that was parsed.
     */
    override fun fromJson(reader: JsonReader): SippAboutYouStepOptionsRaw? {
        var _reader_beneficiary_relationship_types: List<BeneficiaryRelationshipTypeRaw>? = null
        var _reader_valid_employment_options: List<EmploymentOptionRaw>? = null
        var _reader_title_options: List<TitleOptionRaw>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key outside options, such as "extra": 1, and that key
            // is skipped. A key seen twice overwrites its earlier value, so the last one wins.
            when (reader.selectName(options)) {
                0 -> {
                    _reader_beneficiary_relationship_types =
                        nullableListOfBeneficiaryRelationshipTypeRawAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("beneficiary_relationship_types", "beneficiary_relationship_types", reader)
                }
                1 -> {
                    _reader_valid_employment_options =
                        nullableListOfEmploymentOptionRawAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("valid_employment_options", "valid_employment_options", reader)
                }
                2 -> {
                    _reader_title_options =
                        nullableListOfTitleOptionRawAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("title_options", "title_options", reader)
                }
                -1 -> {
                    // Both the unknown name and its whole value, nested content included, must be
                    // consumed before hasNext is checked again.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key throws here rather than producing a partial object, while an empty list []
        // passes.
        return SippAboutYouStepOptionsRaw(
            beneficiary_relationship_types = _reader_beneficiary_relationship_types ?: throw Util.missingProperty("beneficiary_relationship_types", "beneficiary_relationship_types", reader),
            valid_employment_options = _reader_valid_employment_options ?: throw Util.missingProperty("valid_employment_options", "valid_employment_options", reader),
            title_options = _reader_title_options ?: throw Util.missingProperty("title_options", "title_options", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SippAboutYouStepOptionsRaw?,
    ) {
        // This adapter does not write null itself, so a caller that needs null output wraps it
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("beneficiary_relationship_types")
        nullableListOfBeneficiaryRelationshipTypeRawAdapter.toJson(writer, value_.beneficiary_relationship_types)
        writer.name("valid_employment_options")
        nullableListOfEmploymentOptionRawAdapter.toJson(writer, value_.valid_employment_options)
        writer.name("title_options")
        nullableListOfTitleOptionRawAdapter.toJson(writer, value_.title_options)
        writer.endObject()
    }

    /**
     * 48 is the exact length of the built text: 21 for GeneratedJsonAdapter(, 26 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(48) { append("GeneratedJsonAdapter(").append("SippAboutYouStepOptionsRaw").append(')') }
}
