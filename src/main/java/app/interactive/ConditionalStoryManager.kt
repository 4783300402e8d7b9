/*
 * Tracks which stories depend on earlier interactive answers and recomputes their visibility.
 * refreshStoryConditions scans story groups to map each condition key to the stories it affects
 * and to its layer type. It then loads stored poll and quiz answers as reactions and publishes the
 * result under a lock. evaluateStory and applyReaction work on snapshot copies of that map, so
 * until a refresh has run they find no stored conditions.
 */
package app.interactive

import android.content.Context
import app.animation.ButtonLayer
import app.animation.Story
import app.animation.StoryData
import app.animation.TextLayer
import app.animation.VideoLayer
import app.util3.LockedValue
import storage.ResultStore

class ConditionalStoryManager(context: Context) {

    private val pollResults by lazy {
        ResultStore(context, "stryly-poll-results")
    }

    private val quizResults by lazy {
        ResultStore(context, "stryly-quiz-results")
    }

    private val imageQuizResults by lazy {
        ResultStore(context, "stryly-image-quiz-results")
    }

    /**
     * Maps each condition key to its reaction and affected stories; readers copy it under the lock
     * so later edits don't reach their snapshots.
     */
    private val conditionsFlow =
        LockedValue(mutableMapOf<String, ConditionalInteractive>())
    private val actionTypes = LockedValue(mutableMapOf<String, String>())

    fun applyReaction(key: String?, storyGroups: List<StoryData>) {
        val map = mutableMapOf<String, ConditionalInteractive>()
        conditionsFlow.letLocked {
            map.putAll(it.mapValues { it.value.copy() })
        }
        // Only stories listed for this key are re-evaluated; a null or unknown key, or an index
        // missing from storyGroups, does nothing.
        key?.let(map::get)?.affectedStories?.forEach { (groupId, storyId) ->
            storyGroups.firstOrNull { it.groupId == groupId }?.stories
                ?.firstOrNull { it.storyId == storyId }
                ?.also(this::evaluateStory)
        }
    }

    fun refreshStoryConditions(storyGroups: List<StoryData>) {
        val map = mutableMapOf<String, ConditionalInteractive>()
        conditionsFlow.letLocked {
            map.putAll(it.mapValues { it.value.copy() })
        }

        val types = actionTypes.value.toMutableMap()

        storyGroups.forEach { storyData ->
            storyData.stories.forEach { story ->
                story.conditions?.forEach { expected ->
                    expected.forEach { item ->
                        val condition = map.getOrPut(item.key) { ConditionalInteractive() }
                        condition.affectedStories.add(StoryIndex(storyData.groupId, story.storyId))
                    }
                }

                story.layout.layers?.filterNotNull()?.filter {
                    it.content is VideoLayer || it.content is TextLayer || it.content is ButtonLayer
                }?.forEach {
                    types[it.key] = it.value
                }
            }
        }

        // A key survives only if it is both a condition and a typed layer; for example, a
        // condition on key q1 with no matching layer is dropped.
        val filteredTypes = types.filterKeys(map::containsKey).toMutableMap()
        val filteredConditions = map.filterKeys(filteredTypes::containsKey).toMutableMap()

        // Publishes copies carrying the previous reactions; the loop below fills reactions on the
        // unpublished originals, which then replace these copies.
        conditionsFlow.setValue(filteredConditions.mapValues { it.value.copy() }.toMutableMap())
        actionTypes.setValue(filteredTypes)

        // A stored poll answer of true is option 0, false is option 1
        for ((key, interactive) in filteredConditions) {
            // A stored answer of the wrong type sets the reaction to null; keys whose type is none
            // of the three listed keep their previous reaction.
            when (filteredTypes[key]) {
                "poll" -> interactive.reaction = when (pollResults.read(key) as? Boolean) {
                    true -> 0
                    false -> 1
                    null -> null
                }
                "quiz" -> interactive.reaction = quizResults.read(key) as? Int
                "image_quiz" -> interactive.reaction = imageQuizResults.read(key) as? Int
            }
        }

        synchronized(conditionsFlow) {
            conditionsFlow.value = filteredConditions
        }

        if (conditionsFlow.value.isNotEmpty()) {
            storyGroups.forEach { storyData ->
                storyData.stories.forEach(::evaluateStory)
            }
        }
    }

    fun evaluateStory(story: Story): Boolean {
        val groups = mutableMapOf<String, ConditionalInteractive>()
        conditionsFlow.letLocked { conditions ->
            groups.putAll(conditions.mapValues { it.value.copy() })
        }
        story.isVisible = true
        // Items within a group are ORed and groups are ANDed: with groups [[A],[B,C]] and only A
        // and C met, the story stays visible; a story without conditions stays visible.
        story.conditions?.forEach { conditionGroup ->
            conditionGroup.forEach { item ->
                item.isMet = groups[item.key]?.reaction == item.expected.index
            }
            story.isVisible = story.isVisible && conditionGroup.any { expected -> expected.isMet }
        }
        return story.isVisible
    }
}
