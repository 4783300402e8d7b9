package peltedor.ui.callbacks

import com.fentavio.peltedor.Story
import com.fentavio.peltedor.StoryGroup
import com.fentavio.peltedor.PeltedorView
import kotlin.jvm.internal.Lambda

internal class StoryHeaderClickLambda(
    private val peltedorView: PeltedorView,
) : Lambda<Unit>(2), Function2<StoryGroup, Story, Unit> {
    /**
     * Uses the moments listener, not peltedorListener; returns Unit when it is unset.
     */
    override fun  invoke(storyGroup: StoryGroup, story: Story): Unit = peltedorView.peltedorMomentsListener?.storyHeaderClicked(peltedorView, storyGroup, story) ?: Unit
}
