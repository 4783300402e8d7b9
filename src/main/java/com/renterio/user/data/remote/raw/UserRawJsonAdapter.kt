/*
 * Reads and writes a UserRaw as one JSON object with 25 snake_case keys, using Moshi's streaming
 * reader and writer. fromJson matches each key against a fixed option list, decodes its value with
 * a per-type delegate adapter, and clears one bit of a mask for each key it sees. When all 25 keys
 * were seen the object is built directly; otherwise a constructor found by reflection receives the
 * mask so that absent properties take their defaults, and that constructor is cached on the
 * adapter. toJson writes the same keys in the same order through the same delegates.
 */
package com.renterio.user.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The delegate adapters are fetched once from the Moshi instance when this adapter is constructed,
 * then reused on every read and write.
 */
class UserRawJsonAdapter(moshi: Moshi) : JsonAdapter<UserRaw>() {
    /**
     * A name's position in this list is the index selectName returns, and both the when branch in
     * fromJson and the bit it clears depend on it. For example, "id" sits at position 5, so it
     * lands in branch 5 and clears bit 0x20. Inserting or reordering names shifts every later
     * field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "casual_name", "preferred_name", "address", "terms_agreements", "nationality", "id",
        "email", "first_name", "tax_residency", "has_password", "last_name", "chat",
        "attribution", "saver", "chat_token", "date_of_birth", "onboarding_status", "role",
        "national_insurance_number", "timezone", "created_at", "locale", "currency", "mobile_phone_number",
        "avatar_url",
    )
    /**
     * One String? adapter serves all nineteen string-typed properties.
     */
    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet<Annotation>(), "casualName")
    private val addressAdapter = moshi.adapter<AddressRaw?>(AddressRaw::class.java, emptySet<Annotation>(), "address")
    /**
     * Built from a parameterized List<TermsAgreementsItemRaw> type so that each element is decoded
     * as a TermsAgreementsItemRaw. Unlike the other delegates, its declared type is non-null.
     */
    private val termsAgreementsAdapter =
        moshi.adapter<List<TermsAgreementsItemRaw>>(
            Types.newParameterizedType(List::class.java, TermsAgreementsItemRaw::class.java),
            emptySet<Annotation>(), "termsAgreements",
        )
    /**
     * Requested for Any, so tax_residency has no fixed shape. Moshi's Any adapter yields maps,
     * lists, strings, doubles, booleans or null.
     */
    private val taxResidencyAdapter = moshi.adapter<Any?>(Any::class.java, emptySet<Annotation>(), "taxResidency")
    /**
     * The boxed Boolean class is used so that the value can be held as a nullable Boolean.
     */
    private val booleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet<Annotation>(), "hasPassword")
    private val saverAdapter = moshi.adapter<SaverRaw?>(SaverRaw::class.java, emptySet<Annotation>(), "saver")
    private val phoneNumberAdapter = moshi.adapter<PhoneNumberRaw?>(PhoneNumberRaw::class.java, emptySet<Annotation>(), "mobilePhoneNumber")

    /**
     * Marked volatile so that a constructor stored by one thread is visible to others. Two threads
     * parsing at the same time may both look it up; the later write replaces the earlier one with
     * the same constructor.
     */
    @Volatile
    private var constructorCache: Constructor<UserRaw>? = null

    /**
     * Returns a fixed label naming the target type. The capacity of 29 equals the label's length.
     */
    override fun toString(): String = buildString(29) { append("GeneratedJsonAdapter(UserRaw)") }

    /**
     * Expects the reader to be positioned at the start of an object. Any value a delegate returns
     * for a recognized key, including null, counts as present and clears that key's bit. A key
     * that appears twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader): UserRaw {
        reader.beginObject()

        var casualName: String? = null
        var preferredName: String? = null
        var address: AddressRaw? = null
        var termsAgreements: List<TermsAgreementsItemRaw>? = null
        var nationality: String? = null
        var id: String? = null
        var email: String? = null
        var firstName: String? = null
        var taxResidency: Any? = null
        var hasPassword: Boolean? = null
        var lastName: String? = null
        var chat: String? = null
        var attribution: String? = null
        var saver: SaverRaw? = null
        var chatToken: String? = null
        var dateOfBirth: String? = null
        var onboardingStatus: String? = null
        var role: String? = null
        var nationalInsuranceNumber: String? = null
        var timezone: String? = null
        var createdAt: String? = null
        var locale: String? = null
        var currency: String? = null
        var mobilePhoneNumber: PhoneNumberRaw? = null
        var avatarUrl: String? = null
        // Each bit still set marks a property that was absent and needs its default value
        var mask: Int = -1

        while (reader.hasNext()) {
            // selectName returns the matching name's position in options, or -1 for a name not in
            // the list.
            when (reader.selectName(options)) {
                0 -> {
                    casualName = stringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    preferredName = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    address = addressAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    termsAgreements = termsAgreementsAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    nationality = stringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    id = stringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }

                6 -> {
                    email = stringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }

                7 -> {
                    firstName = stringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }

                8 -> {
                    taxResidency = taxResidencyAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }

                9 -> {
                    hasPassword = booleanAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }

                10 -> {
                    lastName = stringAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }

                11 -> {
                    chat = stringAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }

                12 -> {
                    attribution = stringAdapter.fromJson(reader)
                    mask = mask and 0x1000.inv()
                }

                13 -> {
                    saver = saverAdapter.fromJson(reader)
                    mask = mask and 0x2000.inv()
                }

                14 -> {
                    chatToken = stringAdapter.fromJson(reader)
                    mask = mask and 0x4000.inv()
                }

                15 -> {
                    dateOfBirth = stringAdapter.fromJson(reader)
                    mask = mask and 0x8000.inv()
                }

                16 -> {
                    onboardingStatus = stringAdapter.fromJson(reader)
                    mask = mask and 0x10000.inv()
                }

                17 -> {
                    role = stringAdapter.fromJson(reader)
                    mask = mask and 0x20000.inv()
                }

                18 -> {
                    nationalInsuranceNumber = stringAdapter.fromJson(reader)
                    mask = mask and 0x40000.inv()
                }

                19 -> {
                    timezone = stringAdapter.fromJson(reader)
                    mask = mask and 0x80000.inv()
                }

                20 -> {
                    createdAt = stringAdapter.fromJson(reader)
                    mask = mask and 0x100000.inv()
                }

                21 -> {
                    locale = stringAdapter.fromJson(reader)
                    mask = mask and 0x200000.inv()
                }

                22 -> {
                    currency = stringAdapter.fromJson(reader)
                    mask = mask and 0x400000.inv()
                }

                23 -> {
                    mobilePhoneNumber = phoneNumberAdapter.fromJson(reader)
                    mask = mask and 0x800000.inv()
                }

                24 -> {
                    avatarUrl = stringAdapter.fromJson(reader)
                    mask = mask and 0x1000000.inv()
                }

                -1 -> {
                    // Unknown keys are consumed, name and then value, so extra fields in the
                    // payload are ignored rather than failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // The mask starts with all 32 bits set, and only bits 0 to 24 are ever cleared. After all
        // 25 keys have been seen, only the seven high bits remain, which is 0xFE000000. For
        // example, a payload missing only "email" leaves 0xFE000040 and takes the else branch.
        return if (mask == 0xFE000000.toInt()) {
            UserRaw(
                casualName = casualName,
                preferredName = preferredName,
                address = address,
                termsAgreements = termsAgreements,
                nationality = nationality,
                id = id,
                email = email,
                firstName = firstName,
                taxResidency = taxResidency,
                hasPassword = hasPassword,
                lastName = lastName,
                chat = chat,
                attribution = attribution,
                saver = saver,
                chatToken = chatToken,
                dateOfBirth = dateOfBirth,
                onboardingStatus = onboardingStatus,
                role = role,
                nationalInsuranceNumber = nationalInsuranceNumber,
                timezone = timezone,
                createdAt = createdAt,
                locale = locale,
                currency = currency,
                mobilePhoneNumber = mobilePhoneNumber,
                avatarUrl = avatarUrl,
            )
        } else {
            // The parameter list must match UserRaw's default-argument constructor: the 25
            // property types in declaration order, then the Int mask and then the marker type.
            // termsAgreements is given as a raw List because generic arguments are erased at
            // runtime. If no such constructor exists, getDeclaredConstructor throws
            // NoSuchMethodException.
            val localConstructor =
                constructorCache
                    ?: UserRaw::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, AddressRaw::class.java, List::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        Any::class.java, Boolean::class.javaObjectType, String::class.java, String::class.java,
                        String::class.java, SaverRaw::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        PhoneNumberRaw::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also {
                        // Only the first object decoded with missing keys pays for the reflective
                        // lookup.
                        constructorCache = it
                    }

            // The trailing null fills the marker slot. The mask tells the constructor which
            // arguments to replace with defaults, so the null placeholders passed for absent keys
            // do not end up in the object.
            localConstructor.newInstance(
                casualName, preferredName, address, termsAgreements,
                nationality, id, email, firstName,
                taxResidency, hasPassword, lastName, chat,
                attribution, saver, chatToken, dateOfBirth,
                onboardingStatus, role, nationalInsuranceNumber, timezone,
                createdAt, locale, currency, mobilePhoneNumber,
                avatarUrl,
                mask,
                null,
            )
        }
    }

    /**
     * Writes all 25 keys in the same order as options, each through the delegate used to read it,
     * so reading and writing share one key-to-property mapping. Null properties are passed to
     * their delegates unchanged.
     */
    override fun toJson(writer: JsonWriter, value_: UserRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("casual_name")
        stringAdapter.toJson(writer, value_.casualName)
        writer.name("preferred_name")
        stringAdapter.toJson(writer, value_.preferredName)
        writer.name("address")
        addressAdapter.toJson(writer, value_.address)
        writer.name("terms_agreements")
        termsAgreementsAdapter.toJson(writer, value_.termsAgreements)
        writer.name("nationality")
        stringAdapter.toJson(writer, value_.nationality)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("first_name")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("tax_residency")
        taxResidencyAdapter.toJson(writer, value_.taxResidency)
        writer.name("has_password")
        booleanAdapter.toJson(writer, value_.hasPassword)
        writer.name("last_name")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("chat")
        stringAdapter.toJson(writer, value_.chat)
        writer.name("attribution")
        stringAdapter.toJson(writer, value_.attribution)
        writer.name("saver")
        saverAdapter.toJson(writer, value_.saver)
        writer.name("chat_token")
        stringAdapter.toJson(writer, value_.chatToken)
        writer.name("date_of_birth")
        stringAdapter.toJson(writer, value_.dateOfBirth)
        writer.name("onboarding_status")
        stringAdapter.toJson(writer, value_.onboardingStatus)
        writer.name("role")
        stringAdapter.toJson(writer, value_.role)
        writer.name("national_insurance_number")
        stringAdapter.toJson(writer, value_.nationalInsuranceNumber)
        writer.name("timezone")
        stringAdapter.toJson(writer, value_.timezone)
        writer.name("created_at")
        stringAdapter.toJson(writer, value_.createdAt)
        writer.name("locale")
        stringAdapter.toJson(writer, value_.locale)
        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.name("mobile_phone_number")
        phoneNumberAdapter.toJson(writer, value_.mobilePhoneNumber)
        writer.name("avatar_url")
        stringAdapter.toJson(writer, value_.avatarUrl)
        // Closes the object opened at beginObject, leaving the writer ready for the enclosing
        // value.
        writer.endObject()
    }
}
