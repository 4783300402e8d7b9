/*
 * Reads and writes Link as a JSON object with ten named fields using Moshi. fromJson matches each
 * key against options by index, decodes it with a per-type delegate adapter and clears that
 * field's bit in a mask. If every field was present it calls the Link constructor; otherwise it
 * calls Link's synthetic defaults constructor by reflection so absent fields take their Kotlin
 * defaults. toJson writes all ten fields in the same order, and the delegates are created once and
 * reused.
 */
package com.renterio.banks.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LinkJsonAdapter(moshi: Moshi) : JsonAdapter<Link>() {
    /**
     * Key names in selectName index order; each name's position must match its case in fromJson
     * and the mask bit that case clears, so reordering this list breaks decoding.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "consentExpiresAt",
            "consentStatus",
            "externalAccounts",
            "id",
            "institution",
            "isPrimary",
            "needsObUpgrade",
            "status",
            "statusReason",
            "askForConsent",
        )


    /**
     * Shared by consentExpiresAt, consentStatus and id.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            setOf(),
            "consentExpiresAt",
        )


    /**
     * Built as a parameterized List<ExternalAccount> type so Moshi decodes each element with the
     * ExternalAccount adapter.
     */
    private val listOfExternalAccountAdapter: JsonAdapter<List<ExternalAccount>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ExternalAccount::class.java,
            ),
            setOf(),
            "externalAccounts",
        )


    private val institutionAdapter: JsonAdapter<Institution> =
        moshi.adapter(
            Institution::class.java,
            setOf(),
            "institution",
        )


    /**
     * Shared by isPrimary, needsObUpgrade and askForConsent, all primitive booleans in Link.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType!!,
            setOf(),
            "isPrimary",
        )


    private val linkStatusAdapter: JsonAdapter<LinkStatus> =
        moshi.adapter(
            LinkStatus::class.java,
            setOf(),
            "status",
        )


    private val linkStatusReasonAdapter: JsonAdapter<LinkStatusReason> =
        moshi.adapter(
            LinkStatusReason::class.java,
            setOf(),
            "statusReason",
        )


    @Volatile
    private var constructorRef: Constructor<Link>? = null

    /**
     * Capacity 26 equals the length of the literal.
     */
    override fun toString(): String =
        StringBuilder(26).append("GeneratedJsonAdapter(Link)").toString()

    override fun fromJson(reader: JsonReader): Link {
        // Locals stay null until their key is read; only the three Booleans start at false,
        // because newInstance must unbox every primitive argument and would fail on null even when
        // that field's default is used.
        var consentExpiresAt: String? = null
        var consentStatus: String? = null
        var externalAccounts: List<ExternalAccount>? = null
        var id: String? = null
        var institution: Institution? = null
        var isPrimary: Boolean? = false
        var needsObUpgrade: Boolean? = false
        var status: LinkStatus? = null
        var statusReason: LinkStatusReason? = null
        var askForConsent: Boolean? = false
        // Bit n set means field n, its index in options, was absent; -1 sets all 32 bits and each
        // read clears one.
        var mask: Int = -1
        reader.beginObject()
        // Visits every key in the order the JSON gives them.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields in the
                    // payload are ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A present but null value throws through Util.unexpectedNull instead of
                    // falling back to the default; the same rule holds for every field below.
                    consentExpiresAt =
                        stringAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull(
                            "consentExpiresAt",
                            "consentExpiresAt",
                            reader,
                        )

                    // Clears bit 0; reading only consentExpiresAt and id, for example, leaves mask
                    // 0xfffffff6.
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    consentStatus =
                        stringAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull(
                            "consentStatus",
                            "consentStatus",
                            reader,
                        )

                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    externalAccounts =
                        listOfExternalAccountAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull(
                            "externalAccounts",
                            "externalAccounts",
                            reader,
                        )

                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> {
                    id =
                        stringAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull(
                            "id",
                            "id",
                            reader,
                        )

                    mask = mask and 0xfffffff7.toInt()
                }

                4 -> {
                    institution =
                        institutionAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull(
                            "institution",
                            "institution",
                            reader,
                        )

                    mask = mask and 0xffffffef.toInt()
                }

                5 -> {
                    isPrimary =
                        booleanAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull(
                            "isPrimary",
                            "isPrimary",
                            reader,
                        )

                    mask = mask and 0xffffffdf.toInt()
                }

                6 -> {
                    needsObUpgrade =
                        booleanAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull(
                            "needsObUpgrade",
                            "needsObUpgrade",
                            reader,
                        )

                    mask = mask and 0xffffffbf.toInt()
                }

                7 -> {
                    status =
                        linkStatusAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull(
                            "status",
                            "status",
                            reader,
                        )

                    mask = mask and 0xffffff7f.toInt()
                }

                8 -> {
                    statusReason =
                        linkStatusReasonAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull(
                            "statusReason",
                            "statusReason",
                            reader,
                        )

                    mask = mask and 0xfffffeff.toInt()
                }

                9 -> {
                    askForConsent =
                        booleanAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull(
                            "askForConsent",
                            "askForConsent",
                            reader,
                        )

                    // Clears bit 9, the last of the ten field bits.
                    mask = mask and 0xfffffdff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffc00 has exactly bits 0 to 9 cleared, so it matches only when all ten fields were
        // read; a repeated key overwrites the earlier value and clears a bit that is already
        // clear.
        if (mask == 0xfffffc00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return Link(
                consentExpiresAt = consentExpiresAt!!,
                consentStatus = consentStatus!!,
                externalAccounts = externalAccounts!!,
                id = id!!,
                institution = institution!!,
                isPrimary = isPrimary!!,
                needsObUpgrade = needsObUpgrade!!,
                status = status!!,
                statusReason = statusReason!!,
                askForConsent = askForConsent!!,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Link> =
                this.constructorRef ?: Link::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    String::class.java,
                    Institution::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    LinkStatus::class.java,
                    LinkStatusReason::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // Arguments follow the declared parameter list: the ten fields, then mask, whose set
            // bits make the constructor use defaults for those positions, then null for the
            // marker. With mask 0xfffffff6, only consentExpiresAt and id keep their read values
            // and the other eight take Link's defaults.
            return localConstructor.newInstance(
                consentExpiresAt,
                consentStatus,
                externalAccounts,
                id,
                institution,
                isPrimary,
                needsObUpgrade,
                status,
                statusReason,
                askForConsent,
                mask,
                null,
            )
        }
    }

    /**
     * Writes every field, defaults included, in the options order; supportsFasterPayments is not
     * written because Link derives it from institution.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: Link?,
    ) {
        // Null Link values are rejected here; wrapping this adapter with nullSafe handles them
        // before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("consentExpiresAt")
        stringAdapter.toJson(writer, value_.consentExpiresAt)
        writer.name("consentStatus")
        stringAdapter.toJson(writer, value_.consentStatus)
        writer.name("externalAccounts")
        listOfExternalAccountAdapter.toJson(writer, value_.externalAccounts)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("institution")
        institutionAdapter.toJson(writer, value_.institution)
        writer.name("isPrimary")
        booleanAdapter.toJson(writer, value_.isPrimary)
        writer.name("needsObUpgrade")
        booleanAdapter.toJson(writer, value_.needsObUpgrade)
        writer.name("status")
        linkStatusAdapter.toJson(writer, value_.status)
        writer.name("statusReason")
        linkStatusReasonAdapter.toJson(writer, value_.statusReason)
        writer.name("askForConsent")
        booleanAdapter.toJson(writer, value_.askForConsent)
        writer.endObject()
    }
}
