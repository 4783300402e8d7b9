package peltedor.ui.callbacks

import data.StorylyItem
import processing.PeltedorDataManager
import kotlin.jvm.internal.FunctionReference

/**
 * The receiver must be a PeltedorDataManager; the descriptor names the internal JVM method with its
 * module suffix.
 */
internal class UpdateStoryConditionRef(
    receiver: Any?,
) : FunctionReference(1, receiver, PeltedorDataManager::class.java, "updateStoryCondition", "updateStoryCondition\$peltedor_release(Lcom/fentavio/peltedor/data/StorylyItem;)Z", 0), Function1<StorylyItem, Boolean> {
    override fun  invoke(p1: StorylyItem): Boolean = (this.receiver as PeltedorDataManager).updateStoryCondition(p1)
}
