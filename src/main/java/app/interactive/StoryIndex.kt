package app.interactive

/**
 * Identifies a story within a story group
 * @property groupId     Id of the story group
 * @property storyId     Id of the story in the group
 */
data class StoryIndex(
    val groupId: String,
    val storyId: String,
)
