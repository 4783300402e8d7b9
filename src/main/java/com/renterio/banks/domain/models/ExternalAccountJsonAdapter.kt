/*
 * Converts ExternalAccount objects to and from JSON objects with Moshi, handing each property's
 * value to an adapter for its type. Reading walks the object's keys and matches each against a
 * fixed table of sixteen names. It stores the value in a local and clears that property's bit in
 * an integer mask. The mask then picks how the object is built: the plain constructor when all
 * sixteen were seen, otherwise a reflective constructor that is looked up once and cached in a
 * shared volatile field. Writing emits every property in table order and refuses a null account.
 */
package com.renterio.banks.domain.models

import com.renterio.utilities.Amount
import com.renterio.utilities.Currencies
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Takes a Moshi instance at construction so every nested adapter is obtained once, before any read
 * or write.
 */
class ExternalAccountJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExternalAccount>() {

    /**
     * The position of each name here is the index selectName returns, and the when branches in
     * fromJson are numbered to match, so reordering names without renumbering them would route
     * values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "isPrimary",
        "accountNumber",
        "isActive",
        "availableBalance",
        "currency",
        "currentBalance",
        "name",
        "refreshedAt",
        "routingNumber",
        "type",
        "fundingSourceStatus",
        "canBeFundingSource",
        "createdAt",
        "bicSwift",
        "iban"
    )

    /**
     * One String adapter serves all eight String properties, even though the name passed to Moshi
     * is id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * Built for the primitive boolean type and reused for isPrimary, isActive and
     * canBeFundingSource.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isPrimary")
    /**
     * Reused for currentBalance as well as availableBalance.
     */
    private val amountAdapter: JsonAdapter<Amount> = moshi.adapter(Amount::class.java, emptySet(), "availableBalance")
    private val currenciesAdapter: JsonAdapter<Currencies> = moshi.adapter(Currencies::class.java, emptySet(), "currency")
    private val externalAccountTypeAdapter: JsonAdapter<ExternalAccountType> = moshi.adapter(ExternalAccountType::class.java, emptySet(), "type")
    private val fundingSourceStatusAdapter: JsonAdapter<FundingSourceStatus> = moshi.adapter(FundingSourceStatus::class.java, emptySet(), "fundingSourceStatus")

    /**
     * Holds the reflective constructor after its first lookup; volatile makes a stored reference
     * visible to other threads, and two threads racing on the first miss just repeat the same
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ExternalAccount>? = null

    /**
     * Returns a fixed label for logs and debugging; 37 is a capacity hint equal to that label's
     * length.
     */
    public override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(ExternalAccount)")
    }

    /**
     * Keys may arrive in any order and unknown ones are skipped. A property that is present with a
     * JSON null value throws, while an absent one is left to the constructor's default. If a key
     * repeats, the later value replaces the earlier one.
     */
    public override fun fromJson(reader: JsonReader): ExternalAccount {
        // default values
        var id: String? = null
        // The false starting values matter only on the reflective path: newInstance must unbox
        // them into primitive boolean parameters, and a null would fail there even though the set
        // mask bit makes the constructor use the default instead.
        var isPrimary: Boolean? = false
        var accountNumber: String? = null
        var isActive: Boolean? = false
        var availableBalance: Amount? = null
        var currency: Currencies? = null
        var currentBalance: Amount? = null
        var name: String? = null
        var refreshedAt: String? = null
        var routingNumber: String? = null
        var type: ExternalAccountType? = null
        var fundingSourceStatus: FundingSourceStatus? = null
        var canBeFundingSource: Boolean? = false
        var createdAt: String? = null
        var bicSwift: String? = null
        var iban: String? = null
        // Each property clears its own bit once it has been read
        var mask: Int = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returned -1 without consuming the unknown key, so both the name
                    // and its whole value, nested or not, are skipped to put the reader at the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Each branch reads through the type's adapter, rejects a JSON null with a
                    // JsonDataException naming the property and its path, then clears the bit that
                    // matches its option index.
                    id = stringAdapter.fromJson(reader)
                    if (id == null) { throw Util.unexpectedNull("id", "id", reader) }
                    // Bit n belongs to option index n: id clears 0x1, and iban at index 15 clears
                    // 0x8000, so bits 16 to 31 stay set throughout.
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    isPrimary = booleanAdapter.fromJson(reader)
                    if (isPrimary == null) { throw Util.unexpectedNull("isPrimary", "isPrimary", reader) }
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    accountNumber = stringAdapter.fromJson(reader)
                    if (accountNumber == null) { throw Util.unexpectedNull("accountNumber", "accountNumber", reader) }
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    isActive = booleanAdapter.fromJson(reader)
                    if (isActive == null) { throw Util.unexpectedNull("isActive", "isActive", reader) }
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    availableBalance = amountAdapter.fromJson(reader)
                    if (availableBalance == null) { throw Util.unexpectedNull("availableBalance", "availableBalance", reader) }
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    currency = currenciesAdapter.fromJson(reader)
                    if (currency == null) { throw Util.unexpectedNull("currency", "currency", reader) }
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    currentBalance = amountAdapter.fromJson(reader)
                    if (currentBalance == null) { throw Util.unexpectedNull("currentBalance", "currentBalance", reader) }
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) { throw Util.unexpectedNull("name", "name", reader) }
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    refreshedAt = stringAdapter.fromJson(reader)
                    if (refreshedAt == null) { throw Util.unexpectedNull("refreshedAt", "refreshedAt", reader) }
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    routingNumber = stringAdapter.fromJson(reader)
                    if (routingNumber == null) { throw Util.unexpectedNull("routingNumber", "routingNumber", reader) }
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    type = externalAccountTypeAdapter.fromJson(reader)
                    if (type == null) { throw Util.unexpectedNull("type", "type", reader) }
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    fundingSourceStatus = fundingSourceStatusAdapter.fromJson(reader)
                    if (fundingSourceStatus == null) { throw Util.unexpectedNull("fundingSourceStatus", "fundingSourceStatus", reader) }
                    mask = mask and 0x800.inv()
                }
                12 -> {
                    canBeFundingSource = booleanAdapter.fromJson(reader)
                    if (canBeFundingSource == null) { throw Util.unexpectedNull("canBeFundingSource", "canBeFundingSource", reader) }
                    mask = mask and 0x1000.inv()
                }
                13 -> {
                    createdAt = stringAdapter.fromJson(reader)
                    if (createdAt == null) { throw Util.unexpectedNull("createdAt", "createdAt", reader) }
                    mask = mask and 0x2000.inv()
                }
                14 -> {
                    bicSwift = stringAdapter.fromJson(reader)
                    if (bicSwift == null) { throw Util.unexpectedNull("bicSwift", "bicSwift", reader) }
                    mask = mask and 0x4000.inv()
                }
                15 -> {
                    iban = stringAdapter.fromJson(reader)
                    if (iban == null) { throw Util.unexpectedNull("iban", "iban", reader) }
                    mask = mask and 0x8000.inv()
                }
            }
        }

        // Consumes the closing brace so the reader sits after this object for a caller continuing
        // through an enclosing array or object.
        reader.endObject()

        // All properties were present in the JSON
        if (mask == -65536) {
            // With all sixteen low bits cleared the mask is 0xFFFF0000, which is -65536 as a
            // signed Int; a missing isPrimary leaves 0x2 set and gives -65534, which sends control
            // to the reflective path. The casts below cannot fail because a bit is cleared only
            // after its value was checked non-null.
            @Suppress("UNCHECKED_CAST")
            return ExternalAccount(
                id = id as String,
                isPrimary = isPrimary as Boolean,
                accountNumber = accountNumber as String,
                isActive = isActive as Boolean,
                availableBalance = availableBalance as Amount,
                currency = currency as Currencies,
                currentBalance = currentBalance as Amount,
                name = name as String,
                refreshedAt = refreshedAt as String,
                routingNumber = routingNumber as String,
                type = type as ExternalAccountType,
                fundingSourceStatus = fundingSourceStatus as FundingSourceStatus,
                canBeFundingSource = canBeFundingSource as Boolean,
                createdAt = createdAt as String,
                bicSwift = bicSwift as String,
                iban = iban as String
            )
        }

        // Some properties were missing: use the synthetic constructor that fills in defaults
        val localConstructor: Constructor<ExternalAccount> = constructorRef
            ?: ExternalAccount::class
                .java.getDeclaredConstructor(
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Amount::class.java,
                    Currencies::class.java,
                    Amount::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    ExternalAccountType::class.java,
                    FundingSourceStatus::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                .also { constructorRef = it }

        // The constructor takes the sixteen values in declaration order, then the mask, whose set
        // bits tell Kotlin's default-arguments constructor which parameters to replace with
        // defaults, then a null marker slot. With only isPrimary missing, the mask -65534 has 0x2
        // set, so isPrimary gets its default and every other value is used as read.
        return localConstructor.newInstance(
            id,
            isPrimary,
            accountNumber,
            isActive,
            availableBalance,
            currency,
            currentBalance,
            name,
            refreshedAt,
            routingNumber,
            type,
            fundingSourceStatus,
            canBeFundingSource,
            createdAt,
            bicSwift,
            iban,
            mask,
            null
        )
    }

    /**
     * Emits all sixteen keys in options order, each value written by the same adapter fromJson
     * uses, so reading the output back finds every key present.
     */
    public override fun toJson(
        writer: JsonWriter,
        value_: ExternalAccount?
    ) {
        // A null account is never written as JSON null; callers that need that must go through a
        // nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("isPrimary")
        booleanAdapter.toJson(writer, value_.isPrimary)

        writer.name("accountNumber")
        stringAdapter.toJson(writer, value_.accountNumber)

        writer.name("isActive")
        booleanAdapter.toJson(writer, value_.isActive)

        writer.name("availableBalance")
        amountAdapter.toJson(writer, value_.availableBalance)

        writer.name("currency")
        currenciesAdapter.toJson(writer, value_.currency)

        writer.name("currentBalance")
        amountAdapter.toJson(writer, value_.currentBalance)

        writer.name("name")
        stringAdapter.toJson(writer, value_.name)

        writer.name("refreshedAt")
        stringAdapter.toJson(writer, value_.refreshedAt)

        writer.name("routingNumber")
        stringAdapter.toJson(writer, value_.routingNumber)

        writer.name("type")
        externalAccountTypeAdapter.toJson(writer, value_.type)

        writer.name("fundingSourceStatus")
        fundingSourceStatusAdapter.toJson(
            writer, value_.fundingSourceStatus
        )

        writer.name("canBeFundingSource")
        booleanAdapter.toJson(writer, value_.canBeFundingSource)

        writer.name("createdAt")
        stringAdapter.toJson(writer, value_.createdAt)

        writer.name("bicSwift")
        stringAdapter.toJson(writer, value_.bicSwift)

        writer.name("iban")
        stringAdapter.toJson(writer, value_.iban)

        writer.endObject()
    }
}
