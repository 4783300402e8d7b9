/*
 * Holds the chosen churn reason, if any, and free-text notes.
 */
package app.telvania.state

import com.renterio.investments.stocks.telvania.ui.entity.ChurnReason

data class TelvaNiaState(
    val selectedReason: ChurnReason? = null,
    val notes: String = "",
)
