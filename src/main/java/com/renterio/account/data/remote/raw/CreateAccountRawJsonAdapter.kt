package com.renterio.account.data.remote.raw

import com.renterio.utilities.AmountRaw
import java.lang.reflect.Constructor
import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes CreateAccountRaw by hand. The index order in options must match the when
 * branches in fromJson.
 */
class CreateAccountRawJsonAdapter(moshi: Moshi) : JsonAdapter<CreateAccountRaw>() {
    private val options: JsonReader.Options
    private val stringAdapter: JsonAdapter<String>
    private val goalAdapter: JsonAdapter<AmountRaw?>
    private val interestAccountTypeAdapter: JsonAdapter<InterestTypeRaw?>

    // Cached synthetic constructor that fills in defaults for properties absent from the JSON
    @Volatile
    private var constructorRef: Constructor<CreateAccountRaw>? = null

    /**
     * An unknown key is skipped. A required string that is present but JSON null throws
     * unexpectedNull. A required key that is absent throws missingProperty after the whole object
     * is read.
     */
    override fun fromJson(reader: JsonReader): CreateAccountRaw? {
        reader.beginObject()
        var purpose: String? = null
        // Each cleared bit marks an optional property that was present in the JSON
        var mask = -1
        var emoji: String? = null
        var colour: String? = null
        var displayName: String? = null
        var goal: AmountRaw? = null
        var interestAccountType: InterestTypeRaw? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> purpose = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("purpose", "purpose", reader)
                1 -> emoji = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("emoji", "emoji", reader)
                2 -> colour = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("colour", "colour", reader)
                3 -> displayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("display_name", "display_name", reader)
                4 -> {
                    goal = goalAdapter.fromJson(reader)
                    // The bit is cleared even for an explicit JSON null, so the parsed null is
                    // passed instead of the default. Both are null, so the result is the same.
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    interestAccountType = interestAccountTypeAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
            }
        }
        reader.endObject()
        // All optional properties present: the primary constructor can be used directly
        if (mask == -49) {
            return CreateAccountRaw(
                purpose = purpose ?: throw Util.missingProperty("purpose", "purpose", reader),
                emoji = emoji ?: throw Util.missingProperty("emoji", "emoji", reader),
                colour = colour ?: throw Util.missingProperty("colour", "colour", reader),
                display_name = displayName ?: throw Util.missingProperty("display_name", "display_name", reader),
                goal = goal,
                interest_account_type = interestAccountType
            )
        }
        // The lookup may run more than once if two threads race. Each call stores an equivalent
        // constructor.
        val localConstructor: Constructor<CreateAccountRaw> = constructorRef
            ?: CreateAccountRaw::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                AmountRaw::class.java,
                InterestTypeRaw::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        // The set bits in mask tell the constructor which parameters take their declared default.
        // For example, if goal is absent, bit 0x10 stays set and goal becomes null. The trailing
        // null fills the marker parameter.
        return localConstructor.newInstance(
            purpose ?: throw Util.missingProperty("purpose", "purpose", reader),
            emoji ?: throw Util.missingProperty("emoji", "emoji", reader),
            colour ?: throw Util.missingProperty("colour", "colour", reader),
            displayName ?: throw Util.missingProperty("display_name", "display_name", reader),
            goal,
            interestAccountType,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: CreateAccountRaw?) {
        // A null top-level value is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("purpose")
        stringAdapter.toJson(writer, value_.purpose)
        writer.name("emoji")
        stringAdapter.toJson(writer, value_.emoji)
        writer.name("colour")
        stringAdapter.toJson(writer, value_.colour)
        writer.name("display_name")
        stringAdapter.toJson(writer, value_.display_name)
        // Optional properties are always handed to their adapters, including when the value is
        // null.
        writer.name("goal")
        goalAdapter.toJson(writer, value_.goal)
        writer.name("interest_account_type")
        interestAccountTypeAdapter.toJson(writer, value_.interest_account_type)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CreateAccountRaw)"
    }

    init {
        // These names are the wire keys. Their positions give the selectName indices used in
        // fromJson.
        options = JsonReader.Options.of("purpose", "emoji", "colour", "display_name", "goal", "interest_account_type")
        stringAdapter = moshi.adapter(String::class.java, emptySet(), "purpose")
        goalAdapter = moshi.adapter(AmountRaw::class.java, emptySet(), "goal")
        interestAccountTypeAdapter = moshi.adapter(InterestTypeRaw::class.java, emptySet(), "interest_account_type")
    }
}
