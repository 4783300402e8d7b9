package com.renterio.chat.domain.models

import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

internal class MessageElementJsonAdapter(moshi: Moshi) : JsonAdapter<MessageElement>() {
    /**
     * Indices 0 to 3 match the when branches; buttonsList is the fourth constructor parameter, bit
     * 3 of the mask.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "subtitle", "imageUrl", "buttonsList")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableListOfMessageButtonAdapter: JsonAdapter<List<MessageButton>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, MessageButton::class.java),
            emptySet(),
            "buttonsList"
        )

    /**
     * Caches the reflected default-argument constructor; two threads racing on first use just look
     * it up twice.
     */
    @Volatile
    private var constructorRef: Constructor<MessageElement>? = null

    override fun toString(): String =
        buildString(36) { append("GeneratedJsonAdapter").append('(').append("MessageElement").append(')') }

    override fun fromJson(reader: JsonReader): MessageElement {
        reader.beginObject()
        var title: String? = null
        var subtitle: String? = null
        var imageUrl: String? = null
        var buttonsList: List<MessageButton>? = null
        // Set bits mark parameters that take their Kotlin default; all start set.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title", reader)

                1 -> subtitle = stringAdapter.fromJson(reader) ?: throw unexpectedNull("subtitle", "subtitle", reader)

                2 -> imageUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull("imageUrl", "imageUrl", reader)

                3 -> {
                    buttonsList = nullableListOfMessageButtonAdapter.fromJson(reader)
                    // -9 clears bit 3 (-1 and -9 = -9), even when the value read was null, so an
                    // explicit null is kept instead of replaced by emptyList().
                    mask = mask and -9
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -9 means buttonsList was present, so no default is needed and the plain constructor
        // applies.
        if (mask == -9) {
            return MessageElement(
                title ?: throw missingProperty("title", "title", reader),
                subtitle ?: throw missingProperty("subtitle", "subtitle", reader),
                imageUrl ?: throw missingProperty("imageUrl", "imageUrl", reader),
                buttonsList = buttonsList
            )
        } else {
            // buttonsList was absent: the synthetic constructor takes the mask and fills in
            // emptyList().
            var constructor = constructorRef
            if (constructor == null) {
                constructor = MessageElement::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = constructor
            }
            // The trailing null fills the marker parameter; required fields still throw
            // missingProperty before the call.
            return constructor.newInstance(
                title ?: throw missingProperty("title", "title", reader),
                subtitle ?: throw missingProperty("subtitle", "subtitle", reader),
                imageUrl ?: throw missingProperty("imageUrl", "imageUrl", reader),
                buttonsList,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MessageElement?) {
        // Null elements cannot be written here; callers needing null go through nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value_.subtitle)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("buttonsList")
        // A null buttonsList is passed to the list adapter as is.
        nullableListOfMessageButtonAdapter.toJson(writer, value_.buttonsList)
        writer.endObject()
    }
}
