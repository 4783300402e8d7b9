/*
 * Packs one row's data into a composable function object, so it can be passed wherever a
 * @Composable () -> Unit is expected. Both constructors take the same types, and only their order
 * differs. That order sets the type that invoke checks.
 */
package app.markethours3

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import upsell.ui.TwoLineText

// Redraws either a market hours row (type 0) or a two-line text (type 1).
class TextRowLambda : @Composable () -> Unit {
    private val title: String
    private val value: String
    /**
     * Kept as a raw Long: the hours row turns it into a Compose Color through its ULong bits,
     * while TwoLineText receives it unchanged.
     */
    private val color: Long
    private val type: Int

    constructor(title: String, value: String, color: Long) {
        this.type = 0
        this.title = title
        this.value = value
        this.color = color
    }

    constructor(title: String, color: Long, value: String) {
        this.type = 1
        this.title = title
        this.color = color
        this.value = value
    }

    @Composable
    override fun invoke() {
        // Any type other than 0 draws TwoLineText.
        when (this.type) {
            0 -> {
                MarketHours2.HoursRow(Color(this.color.toULong()), this.title, this.value)
            }
            else -> {
                TwoLineText(this.color, this.title, this.value)
            }
        }
    }
}
