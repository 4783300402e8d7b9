/*
 * Holds one AnalyticsChannelDispatcher as a public read-only property.
 */
package analytics.tracking

import analytics4.AnalyticsChannelDispatcher

class AnalyticsRepositoryHolder(val analyticsRepository: AnalyticsChannelDispatcher) {
}
