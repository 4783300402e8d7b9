/*
 * Events the choose-title view model emits; Continue carries the title to proceed with.
 */
package com.renterio.sipp.ui.onboarding.choosetitle

import com.renterio.sipp.domain.models.TitleOption

sealed class ChooseTitleEvent {

    sealed class Action : ChooseTitleEvent() {

        data class Continue(val titleOption: TitleOption) : Action()
    }
}
