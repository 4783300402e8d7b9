package app.navigation.api

import androidx.navigation.NavOptions

/**
 * The navigation options a deep link is opened with. Deep links take them from one of the shared
 * holders (`DeepLinkRoutes by DeepLinkRoutes.CardOrderLinkDestination`); without one they slide in
 * from the right.
 */
interface DeepLinkRoutes {
    val navOptions: NavOptions
        get() = CardOrderLinkDestination.destination

    /**
     * A screen pushed on the stack: slides in from the right and out to the right on back.
     */
    object CardOrderLinkDestination : DeepLinkRoutes {
        @JvmField
        val destination: NavOptions = NavOptions.Builder().apply { applySlideHorizontalTransitions() }.build()

        override val navOptions: NavOptions
            get() = destination
    }

    /**
     * A modal screen: slides up over the current one and down on back.
     */
    object DeepLinkHolder : DeepLinkRoutes {
        @JvmField
        val destination: NavOptions = NavOptions.Builder().apply { applySlideUpTransitions() }.build()

        override val navOptions: NavOptions
            get() = destination
    }
}
