/*
 * Sets the presenter's activated flag first, then runs its onActivate handler.
 */
package peltedor.presenter.callbacks

internal class ActivatePresenterLambda(
    private val presenter: ContinueClickListener,
) : () -> Unit {
    override fun invoke() {
        presenter.activated = true
        presenter.onActivate()
    }
}
