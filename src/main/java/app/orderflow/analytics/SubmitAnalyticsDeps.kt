/*
 * Holds the shared order analytics arguments together with the tracker used to send events.
 */
package app.orderflow.analytics

import analytics.tracking.AnalyticsTracker

class SubmitAnalyticsDeps(val args: AnalyticsWrapperArgs, val analyticsUseCase: AnalyticsTracker)
