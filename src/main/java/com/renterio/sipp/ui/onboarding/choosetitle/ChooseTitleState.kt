/*
 * Screen state: the offered titles, in order, plus the one currently marked selected.
 */
package com.renterio.sipp.ui.onboarding.choosetitle

import com.renterio.sipp.domain.models.TitleOption

data class State(val titleOptions: List<TitleOption>, val selectedTitle: TitleOption)
