/*
 * Actions a regular's view screen can emit: go back, edit a regular by id, open a recommendation,
 * or open help.
 */
package com.renterio.app.features.regulars.view.model

sealed class RegularViewActions {
    object GoBack : RegularViewActions()
    data class GoToEdit(val id: String) : RegularViewActions()
    data class GoToRecommendation(val recommendationView: RegularRecommendationView) :
        RegularViewActions()

    object OpenHelp : RegularViewActions()
}
