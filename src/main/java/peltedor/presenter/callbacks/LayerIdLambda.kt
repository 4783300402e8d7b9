/*
 * Supplier that reads the presenter's layerId each time it is invoked.
 */
package peltedor.presenter.callbacks

internal class LayerIdLambda(
    private val presenter: ContinueClickListener,
) : () -> Any {
    override fun invoke(): Any = presenter.layerId
}
