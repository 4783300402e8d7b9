/*
 * Pushes one fixed time, captured at construction, to every layer view in the map and ignores the
 * keys.
 */
package peltedor.presenter.callbacks

import com.fentavio.peltedor.storylypresenter.storylylayer.BaseLayerView

internal class LayerTimeUpdateLambda(
    private val time: Long,
) : (Map<*, BaseLayerView>) -> Unit {
    override fun invoke(views: Map<*, BaseLayerView>) {
        for (view in views.values) {
            view.updateTime(time)
        }
    }
}
