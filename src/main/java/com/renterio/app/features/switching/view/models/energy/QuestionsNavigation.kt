/*
 * Sealed set of navigation events for the energy questions flow, so a when over it can be
 * exhaustive; only Next and SelectOption carry data.
 */
package com.renterio.app.features.switching.view.models.energy

import com.renterio.app.features.switching.models.energy.InfoQuestion
import com.renterio.app.features.switching.models.energy.RecommendationSwitch
import com.renterio.app.features.switching.models.energy.WhatsNext

sealed class QuestionsNavigation {
    data class Next(val recommendationSwitch: RecommendationSwitch, val whatsNext: WhatsNext) : QuestionsNavigation()
    /**
     * Stateless singletons, so events compare by identity.
     */
    object GoBack : QuestionsNavigation()
    object SelectPreviousAddress : QuestionsNavigation()
    data class SelectOption(val infoQuestion: InfoQuestion) : QuestionsNavigation()
}
