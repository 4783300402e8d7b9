package app.sizing

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

/**
 * Shared function object selected by [kind]: 0 fills a circle with the packed color,
 * 1 draws a dashed vertical line along the left edge, anything else sets the minimum
 * fetch interval of remote config settings to the stored value.
 */
class IconDrawFn(private val color: Long, private val kind: Int) : (Any?) -> Unit {
    /**
     * The argument's type must match kind, or the cast throws ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            // The Long carries the bits of a packed Color value, and toULong restores them
            // unchanged.
            0 -> (p1 as DrawScope).drawCircle(color = Color(color.toULong()))

            // Dashes are 4 on and 4 off, with the pattern shifted by a phase of 2.
            1 -> {
                (p1 as DrawScope).drawLine(
                    color = Color(color.toULong()),
                    start = Offset(0f, 0f),
                    end = Offset(0f, p1.size.height),
                    pathEffect = PathEffect.dashPathEffect(floatArrayOf(4f, 4f), phase = 2f),
                )
            }

            else -> (p1 as FirebaseRemoteConfigSettings.Builder).minimumFetchIntervalInSeconds = color
        }
    }
}
