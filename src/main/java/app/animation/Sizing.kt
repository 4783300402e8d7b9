/*
 * Gives each sizing mode a fixed string form and serializes the enum through its own companion
 * object, so it travels as a plain string.
 */
package app.animation

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializable(with = Sizing.SizingSerializer::class)
enum class Sizing(val value: String) {
    Fit("fit"),
    Fill("fill");

    /**
     * The serializer is typed on nullable Sizing, so a null value leaves the encoder untouched.
     */
    companion object SizingSerializer : KSerializer<Sizing?> {
        override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("Sizing", PrimitiveKind.STRING)
        override fun serialize(encoder: Encoder, value: Sizing?) {
            if (value != null) encoder.encodeString(value.value)
        }

        // Unrecognised values decode to null instead of failing.
        override fun deserialize(decoder: Decoder): Sizing? {
            // Matching is exact: "fill" gives Fill, while "Fill" gives null.
            return when (decoder.decodeString()) {
                Fit.value -> Fit
                Fill.value -> Fill
                else -> null
            }
        }
    }
}
