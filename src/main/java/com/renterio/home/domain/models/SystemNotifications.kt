/*
 * Groups the optional nps, getStarted and quasaRex items with the promo and suggestion lists into
 * one value.
 */
package com.renterio.home.domain.models

data class SystemNotifications(
    val nps: Nps?,
    val promos: List<Promo>,
    val getStarted: GetStarted?,
    val quasaRex: QuasaRex?,
    val suggestions: List<Suggestion>
)
