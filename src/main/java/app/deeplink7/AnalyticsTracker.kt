package app.deeplink7

/**
 * Installed once by PlumApplication at the end of start-up. Its only caller asks nothing of it beyond
 * being installed, so installing records that it is.
 */
class AnalyticsTracker {
    var installed = false
        private set

    fun install() {
        installed = true
    }
}
