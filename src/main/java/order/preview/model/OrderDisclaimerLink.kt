/*
 * Pairs a disclaimer link string with its OrderDisclaimerType category.
 */
package order.preview.model

import com.renterio.investments.order.orderpreview.entity.OrderDisclaimerType

data class OrderDisclaimerLink(val link: String, val type: OrderDisclaimerType)
