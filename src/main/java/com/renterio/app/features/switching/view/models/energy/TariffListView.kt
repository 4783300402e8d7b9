/*
 * Carries a list of AboutYourHomeView.TariffView entries as one Serializable value.
 */
package com.renterio.app.features.switching.view.models.energy

import java.io.Serializable

data class TariffListView(
    val tariffList: List<AboutYourHomeView.TariffView>
) : Serializable
