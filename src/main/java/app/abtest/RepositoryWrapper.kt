/*
 * Holds an AbTestGate instance in one public read-only property.
 */
package app.abtest

class RepositoryWrapper(
    val repository: AbTestGate,
)
