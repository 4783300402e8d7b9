package com.renterio.app.features.depositwithdraw.view.views

/**
 * One-off effects applied to the method screen.
 **/
sealed class MethodViewEffect {
    /** Represents the state when the screen is not displaying a loading screen. */
    internal data class NormalState(val errorMessage: DepositErrorMessage? = null) :
        MethodViewEffect()

    /** Represents the state to disable the user to scroll and interact with the screen. */
    internal object DisabledInteractions : MethodViewEffect()

    /** Represents the state when the screen is displaying a loading screen. */
    internal object LoadingState : MethodViewEffect()
}
