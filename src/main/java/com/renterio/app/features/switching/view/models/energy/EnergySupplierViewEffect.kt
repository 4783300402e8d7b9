/*
 * Stateless signals for the energy supplier screen: recommendation success or failure, a loading
 * button, an info snackbar, and opening the supply type bottom sheet.
 */
package com.renterio.app.features.switching.view.models.energy

sealed class  EnergySupplierViewEffect{
    object RecommendationSuccess : EnergySupplierViewEffect()
    object RecommendationFailed : EnergySupplierViewEffect()
    object ShowLoadingButton : EnergySupplierViewEffect()
    object ShowPlumSnackBarInfo : EnergySupplierViewEffect()
    object SupplyTypeBottomSheetOpen : EnergySupplierViewEffect()
}
