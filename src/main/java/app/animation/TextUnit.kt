/*
 * Serializes the four TextUnit constants as lowercase string labels through a custom KSerializer.
 * The companion keeps one serializer instance and a STRING descriptor named "AnimatedBy", which
 * the serializer exposes. serialize writes the label, and deserialize matches it back.
 */
package app.animation

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializable(with = TextUnit.TextUnitSerializer::class)
enum class TextUnit(val label: String) {
    Box("box"),
    Line("line"),
    Word("word"),
    Letter("letter");
    companion object {
        internal val serializer = TextUnitSerializer()
        private val descriptor = PrimitiveSerialDescriptor("AnimatedBy", PrimitiveKind.STRING)
    }

    internal class TextUnitSerializer : KSerializer<TextUnit> {
        // Unknown labels fall back to Box
        override fun deserialize(decoder: Decoder): TextUnit = when(decoder.decodeString()) {
            "word" -> Word
            "line" -> Line
            "letter" -> Letter
            else -> Box
        }

        override val descriptor: SerialDescriptor get() = TextUnit.descriptor

        override fun serialize(encoder: Encoder, value: TextUnit) {
            encoder.encodeString(value.label)
        }
    }
}
