package annotations

/**
 * Marks a type that only groups constants and helpers.
 */
annotation class UtilityClass
