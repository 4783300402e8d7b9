package component.shadow

/**
 * Only the constructor properties take part in equals, hashCode, copy and toString; the body vars
 * below are left out.
 */
data class ComponentShadow(
    val radius: Float = 0f,

    /**
     * The x-offset of the shadow.
     */
    val dx: Float = 0f,

    /**
     * The y-offset of the shadow.
     */
    val dy: Float = 0f,

    val color: Int = 0,

    /**
     * Indicates whether the shadow elevation overlay should be applied.
     */
    val applyElevationOverlay: Boolean = false
) {

    var spread: Float = 0f
    @JvmField var offsetXScale: Float = 0f
    @JvmField var offsetYScale: Float = 0f
    var opacity: Int = 0
    @JvmField var elevation: Float = 0f
}
