/*
 * Holds item lists grouped by ProductGroup, with a serializer that persists only the group keys,
 * as a list. A round trip keeps which groups exist but drops their items: {A=[x, y], B=[]} is
 * written as [A, B] and read back as {A=[], B=[]}.
 */
package app.animation

import com.fentavio.peltedor.data.managers.product.STRProductItem
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializable(with = ProductData.ProductDataSerializer::class)
data class ProductData(val products: Map<ProductGroup, List<STRProductItem>>?) {

    override fun toString(): String = "STRProductData(products=$products)"

    object ProductDataSerializer : KSerializer<ProductData> {
        override val descriptor: SerialDescriptor =
            PrimitiveSerialDescriptor("STRProductData", PrimitiveKind.STRING)

        // Only the groups are written; their item lists are not serialized
        override fun serialize(encoder: Encoder, value: ProductData) {
            // A null map and an empty map both write an empty list, so either one reads back as an
            // empty, non-null map; the list follows the map's key iteration order.
            encoder.encodeSerializableValue(ListSerializer(ProductGroup.serializer()), value.products?.keys?.toList() ?: emptyList())
        }

        // Each decoded group starts with an empty item list
        override fun deserialize(decoder: Decoder): ProductData = ProductData(
            decoder.decodeSerializableValue(ListSerializer(ProductGroup.serializer()))
                .associateWith { emptyList<STRProductItem>() }
                .toMutableMap()
        )
    }
}
