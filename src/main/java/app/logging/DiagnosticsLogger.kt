package app.logging

/**
 * Holds the ErrorReporter that network and diagnostic log lines go to.
 */
class DiagnosticsLogger(
    val logRepository: ErrorReporter
)
