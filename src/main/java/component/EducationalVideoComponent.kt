package component

/**
 * No key override, so every instance shares the class-name key.
 */
data class EducationalVideoComponent(val segments: List<String>) : Component() {
    // Segments are printed wrapped as UserSegments.
    override fun toString(): String =
        "EducationalVideoComponent(segments=UserSegments(segments=$segments))"
}
