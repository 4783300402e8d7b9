/*
 * Converts GetChatResponseRaw to and from JSON objects, passing each value to an adapter obtained
 * from the given Moshi instance. fromJson accepts names in any order, clears one mask bit per
 * property it finds, and then calls either the plain constructor or a cached reflective
 * constructor that fills in defaults for absent properties. toJson writes every property name in a
 * fixed order. The options list, the when branches and the mask bits must stay in the same order.
 */
package com.renterio.chat.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetChatResponseRawJsonAdapter(moshi: Moshi) : JsonAdapter<GetChatResponseRaw>() {

    /**
     * selectName returns the index of a name in this list, so the list order must match the when
     * branches in fromJson and the bit each branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "channel", "id", "primary", "identities",
        "last_read_at", "created_at", "unread_message_count"
    )

    /**
     * Used for all four string properties: channel, id, last_read_at and created_at.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "channel")

    /**
     * Declared as Any, so primary decodes to whatever Moshi's object adapter builds for the JSON
     * value, such as a string, number, map or list.
     */
    private val anyAdapter: JsonAdapter<Any?> =
        moshi.adapter<Any?>(Any::class.java, emptySet(), "primary")

    private val identitiesAdapter: JsonAdapter<List<IdentityRaw>?> =
        moshi.adapter<List<IdentityRaw>?>(
            Types.newParameterizedType(List::class.java, IdentityRaw::class.java),
            emptySet(),
            "identities"
        )

    /**
     * Uses the boxed Integer type so that a null count fits the Int? parameter.
     */
    private val intAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "unread_message_count")

    override fun fromJson(reader: JsonReader): GetChatResponseRaw {
        reader.beginObject()
        var channel:            String?            = null
        var id:                 String?            = null
        var primary:            Any?               = null
        var identities:         List<IdentityRaw>? = null
        var lastReadAt:         String?            = null
        var createdAt:          String?            = null
        var unreadMessageCount: Int?               = null
        // Starts with all bits set. Reading a property clears its bit, from 0x01 for channel up to
        // 0x40 for unread_message_count, even when the JSON value is null. A repeated name
        // overwrites the earlier value.
        var mask: Int = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0  -> { channel = stringAdapter.fromJson(reader);            mask = mask and 0x01.inv() }
                1  -> { id = stringAdapter.fromJson(reader);                 mask = mask and 0x02.inv() }
                2  -> { primary = anyAdapter.fromJson(reader);               mask = mask and 0x04.inv() }
                3  -> { identities = identitiesAdapter.fromJson(reader);     mask = mask and 0x08.inv() }
                4  -> { lastReadAt = stringAdapter.fromJson(reader);         mask = mask and 0x10.inv() }
                5  -> { createdAt = stringAdapter.fromJson(reader);          mask = mask and 0x20.inv() }
                6  -> { unreadMessageCount = intAdapter.fromJson(reader);    mask = mask and 0x40.inv() }
            }
        }
        reader.endObject()

        // All seven properties were read; otherwise the synthetic constructor applies the defaults for the missing ones.
        return if (mask == 0xffffff80.toInt()) {
            GetChatResponseRaw(channel, id, primary, identities, lastReadAt, createdAt, unreadMessageCount)
        } else {
            // Example: if only channel and id are present, the mask is 0xfffffffc, and its set
            // bits tell this constructor to use the defaults for the other five properties. The
            // constructor is looked up once, by the seven property types plus an Int mask and the
            // marker, and then cached.
            val localConstructor = constructor ?: GetChatResponseRaw::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, Any::class.java, List::class.java,
                String::class.java, String::class.java, Int::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructor = it }
            // The trailing null fills the marker parameter.
            localConstructor.newInstance(
                channel, id, primary, identities, lastReadAt, createdAt, unreadMessageCount,
                mask, null
            ) as GetChatResponseRaw
        }
    }

    @Volatile private var constructor: Constructor<GetChatResponseRaw>? = null

    override fun toJson(writer: JsonWriter, value_: GetChatResponseRaw?) {
        // A null value is rejected; a caller that needs null must wrap this adapter with
        // nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Writes all seven names even when their values are null; Moshi's JsonWriter drops null
        // values unless serializeNulls is enabled.
        writer.beginObject()
        writer.name("channel");            stringAdapter.toJson(writer, value_.channel)
        writer.name("id");                 stringAdapter.toJson(writer, value_.id)
        writer.name("primary");            anyAdapter.toJson(writer, value_.primary)
        writer.name("identities");         identitiesAdapter.toJson(writer, value_.identities)
        writer.name("last_read_at");       stringAdapter.toJson(writer, value_.last_read_at)
        writer.name("created_at");         stringAdapter.toJson(writer, value_.created_at)
        writer.name("unread_message_count"); intAdapter.toJson(writer, value_.unread_message_count)
        writer.endObject()
    }

    /**
     * The capacity of 40 equals the length of the appended text.
     */
    override fun toString() = buildString(40) { append("GeneratedJsonAdapter(GetChatResponseRaw)") }
}
