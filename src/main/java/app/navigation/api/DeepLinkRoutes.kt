package app.navigation.api

import androidx.navigation.NavOptions

/**
 * The navigation options a deep link is opened with. Deep links take them from a shared holder
 * (`DeepLinkRoutes by DeepLinkRoutes.CardOrderLinkDestination`).
 */
interface DeepLinkRoutes {
    val navOptions: NavOptions

    /**
     * The default holder: the screen slides in from the right and out to the right on back.
     */
    object CardOrderLinkDestination : DeepLinkRoutes {
        @JvmField
        val destination: NavOptions = NavOptions.Builder().apply { applySlideHorizontalTransitions() }.build()

        override val navOptions: NavOptions
            get() = destination
    }
}
