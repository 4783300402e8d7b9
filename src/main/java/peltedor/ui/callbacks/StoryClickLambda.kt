/*
 * Forwards a clicked story, with the view, to peltedorListener.peltedorActionClicked; when no
 * listener is set, nothing is called.
 */
package peltedor.ui.callbacks

import com.fentavio.peltedor.Story
import com.fentavio.peltedor.PeltedorView
import kotlin.jvm.internal.Lambda

internal class StoryClickLambda(
    private val peltedorView: PeltedorView,
) : Lambda<Unit>(1), Function1<Story, Unit> {
    override fun  invoke(action: Story): Unit = peltedorView.peltedorListener?.peltedorActionClicked(peltedorView, action) ?: Unit
}
