/*
 * Holds an ErrorReporter for event logging and adds no behaviour.
 */
package app.logging

internal class EventLogger(
    internal val repository: ErrorReporter
)
