/*
 * Holds product data read from JSON; every field defaults to null when absent, and two snake_case
 * keys map to camelCase properties.
 */
package app.animation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.fentavio.peltedor.data.StaticProduct")
data class StaticProduct(
    val title: String? = null,
    val price: String? = null,
    @SerialName("sales_price") val salesPrice: String? = null,
    val url: String? = null,
    @SerialName("image_urls") val imageUrls: List<String>? = null
)
