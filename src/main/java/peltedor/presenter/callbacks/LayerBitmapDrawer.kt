/*
 * Draws each layer view's cached bitmap onto one canvas at the view's left and top margins. Views
 * without a bitmap are skipped, and layout params without margins place the bitmap at 0.
 */
package peltedor.presenter.callbacks

import android.graphics.Canvas
import android.view.ViewGroup
import com.fentavio.peltedor.storylypresenter.storylylayer.BaseLayerView

internal class LayerBitmapDrawer(
    private val canvas: Canvas,
) : (List<BaseLayerView>) -> Unit {
    override fun invoke(value: List<BaseLayerView>) {
        for (view in value) {
            val bitmap = view.currentBitmap ?: continue
            // A null paint draws with default settings.
            canvas.drawBitmap(
                bitmap,
                ((view.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0).toFloat(),
                ((view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0).toFloat(),
                null
            )
        }
    }
}
