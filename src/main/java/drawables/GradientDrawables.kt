package drawables

import android.graphics.drawable.GradientDrawable
import app.ui.util.ColorParser

/** A left-to-right gradient between two hex colours, as a subscription card's background. */
fun createGradientDrawable(startHexColor: String?, endHexColor: String?): GradientDrawable =
    GradientDrawable(
        GradientDrawable.Orientation.LEFT_RIGHT,
        intArrayOf(ColorParser.parseColor(startHexColor), ColorParser.parseColor(endHexColor)),
    )
