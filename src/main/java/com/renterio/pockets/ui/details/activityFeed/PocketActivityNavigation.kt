package com.renterio.pockets.ui.details.activityFeed

/**
 * Every event is a Navigation subtype. Dismiss, NavigateBack, MmfOnboarding and VrpIntro carry no
 * data, so each is a single shared instance.
 */
internal sealed class PocketActivityNavigation {
    sealed class Navigation : PocketActivityNavigation() {
        object Dismiss : Navigation()
        object NavigateBack : Navigation()
        object MmfOnboarding : Navigation()
        object VrpIntro : Navigation()

        data class ToTransactionTimeline(
            val id: String
        ) : Navigation() {
            override fun toString(): String = "ToTransactionTimeline(id=$id)"
        }

        data class ToAumDetails(
            val id: String
        ) : Navigation() {
            override fun toString(): String = "ToAumDetails(id=$id)"
        }

        data class ToComboSaver(
            val id: String,
            val pocketId: String
        ) : Navigation() {
            override fun toString(): String = "ToComboSaver(id=$id, pocketId=$pocketId)"
        }
    }
}
