/*
 * Marks the presenter activated before calling onActivate, so the handler sees the flag set.
 */
package peltedor.presenter.callbacks

internal class ActivateLayerLambda(
    private val presenter: ContinueClickListener,
) : () -> Unit {
    override fun invoke() {
        presenter.activated = true
        presenter.onActivate()
    }
}
