/*
 * Navigation flags for the save list, carried alongside the pocket-creation destination use case.
 */
package com.renterio.pockets.ui.list.save

import com.renterio.pockets.domain.usecases.GetCreatePocketNavigationDestinationUseCase

/**
 * Only shouldLaunchPocketCreation is a var; every other property is fixed when the instance is
 * built.
 */
data class Navigation(
    var shouldLaunchPocketCreation: Boolean = false,
    val pocketId: String? = null,
    val shouldLaunchMmfDeposit: Boolean = false,
    val shouldLaunchBriteRenPocket: Boolean = false,
    val shouldLaunchBriteRenDeposit: Boolean = false,
    val getCreatePocketNavigationDestinationUseCase: GetCreatePocketNavigationDestinationUseCase,
)
