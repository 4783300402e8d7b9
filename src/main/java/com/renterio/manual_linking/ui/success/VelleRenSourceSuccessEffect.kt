package com.renterio.manual_linking.ui.success

/**
 * Navigation goes out as effects, kept apart from VelleRenSourceSuccessState.
 */
sealed class VelleRenSourceSuccessEffect {
    sealed class Effect : VelleRenSourceSuccessEffect() {
        object NavigateHome : Effect()
        object NavigateToNextSteps : Effect()
        object NavigateToLogin : Effect()
    }
}
