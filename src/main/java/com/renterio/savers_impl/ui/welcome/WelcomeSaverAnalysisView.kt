/*
 * Lists the welcome analysis steps, from loading through completed analysis.
 */
package com.renterio.savers_impl.ui.welcome

class WelcomeSaverAnalysisView {
    enum class Step {
        LOADING,
        START_ANALYSIS,
        ANALYSIS_COMPLETE
    }
}
