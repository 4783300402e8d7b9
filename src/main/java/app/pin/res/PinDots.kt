/*
 * Builds a row of pin dots in a LinearLayout and colours them by position. addDots first removes
 * every child, and colorDots or applyDefaultColors then colour whatever dots are present.
 */
package app.pin.res

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import app.resources.AttrResources
import app.resources.DimenResources
import app.ui.util.resolveDataValue
import com.renterio.ui.pinComponent.PlumDotView

fun LinearLayout.addDots(numberOfDots: Int) {
    removeAllViews()
    repeat(numberOfDots) {
        PlumDotView(context).apply {
            // Each dot is a dim_8 square with dim_8 start and end margins.
            this@addDots.resources.getDimension(DimenResources.dim_8).toInt().let {
                layoutParams = ViewGroup.MarginLayoutParams(it, it).apply {
                    marginStart = it
                    marginEnd = it
                }
            }
            this@addDots.addView(this)
        }
    }
}

fun LinearLayout.colorDots(activeDot: Int, active: Int, inactive: Int) {
    val activeDotColor = context.resolveDataValue(active)
    val inactiveDotColor = context.resolveDataValue(inactive)

    // Indices count only dot children. An activeDot outside 0 until the dot count, such as -1,
    // leaves every dot inactive.
    children.filter { it is PlumDotView }.forEachIndexed { index, plumDotView ->
        val dotColor = if (index == activeDot) activeDotColor else inactiveDotColor
        (plumDotView as PlumDotView).setColor(dotColor)
    }
}

fun LinearLayout.applyDefaultColors(numberOfCirclesSelected: Int) {
    colorDots(
        activeDot = numberOfCirclesSelected,
        active = AttrResources.controlPrimary,
        inactive = AttrResources.controlSecondary
    )
}
