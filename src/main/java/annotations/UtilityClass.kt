package annotations

/**
 * Marker only: notes classes, constructors, properties and functions kept for utility use. It has
 * no effect on the compiled code.
 */
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.CONSTRUCTOR,
    AnnotationTarget.PROPERTY,
    AnnotationTarget.FUNCTION
)
@Retention(AnnotationRetention.SOURCE)
annotation class UtilityClass
