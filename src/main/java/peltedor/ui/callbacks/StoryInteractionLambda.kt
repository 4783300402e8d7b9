/*
 * Handles a user interaction with a story component by telling the listener first and then reading
 * the stored conditions into a fresh map. If the component's id has an entry, its selectedIndex is
 * updated and the map is written back. Condition updates and a ConditionalDataUpdate request
 * follow the write. Components without an entry only reach the listener.
 */
package peltedor.ui.callbacks

import com.fentavio.peltedor.Story
import com.fentavio.peltedor.StoryComponent
import com.fentavio.peltedor.StoryGroup
import com.fentavio.peltedor.StoryImageQuizComponent
import com.fentavio.peltedor.StoryPollComponent
import com.fentavio.peltedor.StoryQuizComponent
import com.fentavio.peltedor.PeltedorView
import app.interactive.ConditionMapConverter
import app.interactive.ConditionalInteractive
import manager.ConditionalUpdateLambda
import manager.DataRequestType
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class StoryInteractionLambda(
    private val peltedorView: PeltedorView,
) : Lambda<Unit>(3),
    Function3<StoryGroup, Story, StoryComponent, Unit> {
    override fun  invoke(group: StoryGroup, story: Story, storyComponent: StoryComponent) {
        peltedorView.peltedorListener?.peltedorUserInteracted(
            peltedorView = peltedorView,
            storyGroup = group,
            story = story,
            storyComponent = storyComponent
        )

        val dataManager = PeltedorView.h(peltedorView)
        // Group items are read before the condition work; when p is null they are null, and
        // updateConditions gets an empty list.
        val params = peltedorView.p?.groupItems()

        val conditionManager = dataManager.conditionManager()
        // Copy the stored conditions, set the selected option and write them back
        val conditionMap = Ref.ObjectRef<MutableMap<String, ConditionalInteractive>>()
        // The map starts empty and is handed to ConditionMapConverter through the ObjectRef, so an
        // id is found below only if the read put it there.
        conditionMap.element = LinkedHashMap()
        val conditions = conditionManager.conditions
        conditions.read(ConditionMapConverter(conditionMap))
        if (conditionMap.element.containsKey(storyComponent.id)) {
            // Poll, quiz and image-quiz components supply their selectedOptionIndex, and any other
            // type sets selectedIndex to null; for example, a poll with option 2 chosen stores 2.
            conditionMap.element[storyComponent.id]?.selectedIndex = when (storyComponent) {
                is StoryPollComponent -> storyComponent.selectedOptionIndex
                is StoryQuizComponent -> storyComponent.selectedOptionIndex
                is StoryImageQuizComponent -> storyComponent.selectedOptionIndex
                else -> null
            }
            // The write happens before updateConditions and requestUpdate, so the new selection is
            // stored before either runs.
            conditions.write(conditionMap.element)
            dataManager.conditionManager().updateConditions(storyComponent.id, params ?: emptyList())
            dataManager.requestUpdate(
                DataRequestType.ConditionalDataUpdate,
                ConditionalUpdateLambda(dataManager, storyComponent),
                null
            )
        }
    }
}
