/*
 * Receives the flag config and the shared-preferences holder as plain constructor parameters and
 * declares no properties or methods.
 */
package intent.routing

class IntentRouter(
    intentFeatureFlagHandler: FeatureFlagConfig,
    intentEnvironmentSelectionHandler: DevSharedPrefsHolder,
)
