/*
 * Sets the presenter's activated flag, then calls onActivate, in that order.
 */
package peltedor.presenter.callbacks

internal class ResumeLayerLambda(
    private val presenter: ContinueClickListener,
) : () -> Unit {
    override fun invoke() {
        presenter.activated = true
        presenter.onActivate()
    }
}
