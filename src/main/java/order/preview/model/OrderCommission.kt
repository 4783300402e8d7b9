/*
 * Holds a commission as an Amount together with its percentage value.
 */
package order.preview.model

import com.renterio.utilities.Amount

data class OrderCommission(val amount: Amount, val percentage: Double)
