package screens

import com.renterio.analytics.events.AnalyticsEvents

/**
 * The referrals' invite page as the screen event that ReferralsInviteFragment tracks when it opens.
 */
object ReferralsInviteScreen : AnalyticsEvents {
    override val eventValue: String = "referrals_invite_screen"
}
