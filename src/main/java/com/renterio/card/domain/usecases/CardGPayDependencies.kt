/*
 * Groups a Google Pay token fetcher and an analytics tracker so they can be passed together.
 */
package com.renterio.card.domain.usecases

import analytics.tracking.AnalyticsTracker
import app.googlepay.GooglePayTokenFetcher

class CardGPayDependencies(val gPayTokenPresenceChecker: GooglePayTokenFetcher, val analyticsUseCase: AnalyticsTracker)
