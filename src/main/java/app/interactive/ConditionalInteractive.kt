/*
 * Holds a reaction and the stories it affects; copy() rebuilds each StoryIndex into a new set, so
 * a copy's set can change independently.
 */
package app.interactive

data class ConditionalInteractive(
    var reaction: Int? = null,
    val affectedStories: MutableSet<StoryIndex> = mutableSetOf()
) {
    fun copy(): ConditionalInteractive {
        return ConditionalInteractive(
            reaction = reaction,
            affectedStories = affectedStories.map { StoryIndex(it.groupId, it.storyId) }.toMutableSet()
        )
    }
}
