/*
 * Parses the creation options object into a list of account types, a list of provider strings and
 * a declaration link, all required, and writes them back in that key order. The two list adapters
 * come from Moshi with parameterized types, so each element is read by its own element adapter.
 * The loop stores each key in a nullable local and skips unknown keys. The constructor call after
 * the loop throws for any key that never appeared.
 */
package com.renterio.cash_isa_impl.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Maps BriteRenCreationOptionsComponentsDataRaw, and all three fields are required. List elements
 * are read by adapters taken from the Moshi instance.
 */
internal class BriteRenCreationOptionsComponentsDataRawJsonAdapter(moshi: Moshi) : JsonAdapter<BriteRenCreationOptionsComponentsDataRaw>() {
    /**
     * The third JSON key is spelled tranfer_in_declaration_link, and reading and writing both use
     * that exact spelling; input carrying any other spelling is skipped as unknown and then
     * reported missing.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("briteren_account_types",
            "briteren_provider_options", "tranfer_in_declaration_link")
    /**
     * The parameterized type keeps the element type, so each element is read as a
     * BriteRenAccountTypeRaw with its required id and name.
     */
    private val accountTypesAdapter: JsonAdapter<List<BriteRenAccountTypeRaw>> =
            moshi.adapter<List<BriteRenAccountTypeRaw>>(
                    Types.newParameterizedType(List::class.java, BriteRenAccountTypeRaw::class.java), emptySet(),
                    "briteRenAccountTypes")
    /**
     * Provider options are read as plain strings; nothing here checks their values.
     */
    private val providersAdapter: JsonAdapter<List<String>> =
            moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
                    "briteRenProviders")
    private val transferInDeclarationLinkAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "transferInDeclarationLink")

    override fun fromJson(reader: JsonReader): BriteRenCreationOptionsComponentsDataRaw {
        var accountTypes: List<BriteRenAccountTypeRaw>? = null
        var providers: List<String>? = null
        var transferInDeclarationLink: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null for the whole list throws here, while an empty array passes as an
                // empty list.
                0 -> accountTypes = this.accountTypesAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("briteRenAccountTypes", "briteren_account_types", reader)

                1 -> providers = this.providersAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("briteRenProviders", "briteren_provider_options", reader)

                // The link is stored as received; no URL form is checked here.
                2 -> transferInDeclarationLink = this.transferInDeclarationLinkAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("transferInDeclarationLink", "tranfer_in_declaration_link",
                        reader)

                -1 -> {
                    // Unknown keys are dropped, so extra fields from the server do not break
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If all three keys are absent, the first error raised names briteRenAccountTypes, since
        // the arguments are checked in the order written.
        return BriteRenCreationOptionsComponentsDataRaw(briteRenAccountTypes = accountTypes ?: throw Util
                .missingProperty("briteRenAccountTypes", "briteren_account_types", reader), briteRenProviders =
                providers ?: throw Util.missingProperty("briteRenProviders", "briteren_provider_options", reader),
                transferInDeclarationLink = transferInDeclarationLink ?: throw Util.missingProperty(
                        "transferInDeclarationLink", "tranfer_in_declaration_link", reader))
    }

    override fun toJson(writer: JsonWriter, value_: BriteRenCreationOptionsComponentsDataRaw?) {
        // Writing null throws; use nullSafe() where a null may reach this adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("briteren_account_types")
            this.accountTypesAdapter.toJson(writer, value_.briteRenAccountTypes)
            writer.name("briteren_provider_options")
            this.providersAdapter.toJson(writer, value_.briteRenProviders)
            writer.name("tranfer_in_declaration_link")
            this.transferInDeclarationLinkAdapter.toJson(writer, value_.transferInDeclarationLink)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return buildString(61) { append("GeneratedJsonAdapter(BriteRenCreationOptionsComponentsDataRaw)") }
    }
}
