/*
 * Runnable whose mode picks the action on the image layer: 0 resets its image, and any other value
 * reports a load failure.
 */
package peltedor.presenter.callbacks

import com.fentavio.peltedor.storylypresenter.storylylayer.ImageLayerView

internal class LayerLoadFailRunnable(
    private val owner: ImageLayerView,
    private val mode: Int,
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> owner.resetImage()
            else -> owner.onLayerLoadFail()
        }
    }
}
