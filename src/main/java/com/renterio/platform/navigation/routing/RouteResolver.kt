/*
 * Chooses one destination for an intent by passing its encoded URI path to every path router and
 * taking the best-priority answer that is not CannotBeHandled. Construction fails if two routers
 * share a class; a missing path or an unclaimed path yields the default handled destination.
 */
package com.renterio.platform.navigation.routing

import android.content.Intent
import logging.Logger

internal class RouteResolver(private val routes: List<IntentRouter.PathRouter>) : IntentRouter {

    init {
        val classDuplicates =
            routes
                .groupingBy { it::class }
                .eachCount()
                .filter { it.value > 1 }

        classDuplicates.takeIf {
            it.isNotEmpty()
        }?.let {
            // require(false) always throws IllegalArgumentException, so any duplicate stops
            // construction and the message lists the per-class counts.
            require(false) {
                "Duplicate routes found: $it"
            }
        }
    }

    override fun route(intent: Intent): Destination {
        val encodedPath = intent.data?.encodedPath ?: return Destination.HandledDeepLink("DefaultHandling")

        val destinations =
            routes.map { pathRouter ->
                pathRouter.route(encodedPath)
            }.sortedWith(
                compareBy { it.priority },
            ).also { sorted ->
                val duplicatesByPriority =
                    sorted
                        .groupingBy {
                            it.priority
                        }.eachCount()

                // Ties are only logged; because the sort is stable, routers earlier in the list
                // win among equal priorities.
                if (duplicatesByPriority.any { it.value > 1 }) {
                    Logger.i("Multiple routes with same priority found: $sorted")
                }
            }

        // The first destination that can be handled wins, in priority order.
        val destination =
            destinations.firstOrNull {
                it !is Destination.CannotBeHandled
            } ?: Destination.HandledDeepLink("DefaultHandling")

        Logger.i("Returning destination: $destination for path: $encodedPath")

        return destination
    }
}
