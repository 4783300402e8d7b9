/*
 * Turns a fetched SystemNotifications result into the banner list for the notifications view and
 * writes it into the view model's uiState. NPS, get started and QuasaRex status each add at most
 * one banner, while promos and suggestions add one banner per item. The combined list is sorted
 * with NotificationComparator. The state then becomes Content with that list, or Empty when
 * nothing was added.
 */
package com.renterio.home.ui.home.system_notifications

import androidx.compose.ui.graphics.Color
import com.renterio.home.domain.models.PromoIcon
import com.renterio.home.domain.models.SystemNotifications
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.update
import app.resources.DrawableRes
import app.plans.planIcon

/**
 * Implemented as a function type so it can be passed directly to onRight; it holds the view model
 * only to reach its uiState.
 */
internal class FetchResultHandler(
    private val viewModel: SystemNotificationsViewModel
) : (SystemNotifications) -> Unit {

    override fun invoke(systemNotifications: SystemNotifications) {
        // The lambda ignores the previous state, so whatever was there, normally the Loading set
        // before the fetch, is replaced outright.
        viewModel.uiState.update {
            // Items are added in a fixed order: NPS, get started, promos, suggestions, QuasaRex.
            // Because sortedWith is stable, this order only decides between banners the comparator
            // ranks as equal.
            val banners = buildList<Banner> {
                systemNotifications.nps?.let {
                    add(
                        Banner.NetPromoterScore(
                            id = it.id,
                            title = it.title,
                            maxScoreDescription = it.maxScoreDescription,
                            minScoreDescription = it.minScoreDescription,
                            order = it.order
                        )
                    )
                }

                systemNotifications.getStarted?.let {
                    add(
                        Banner.GetStarted(
                            title = it.title,
                            subtitle = it.subtitle,
                            progress = it.progress,
                            order = it.order
                        )
                    )
                }

                val promoBanners =
                    systemNotifications.promos.map {
                        Banner.Promo(
                            title = it.title,
                            subtitle = it.subtitle,
                            contentColor = Color(it.contentColor),
                            backgroundColor = Color(it.backgroundColor),
                            icon = when (it.icon) {
                                PromoIcon.ERROR -> DrawableRes.ic_danger
                                PromoIcon.PENDING -> DrawableRes.ic_clock
                                PromoIcon.VERIFY -> DrawableRes.ic_money
                                PromoIcon.WARNING -> DrawableRes.ic_warning
                                PromoIcon.UNKNOWN -> DrawableRes.ic_tick
                            },
                            order = it.order,
                            analyticsProperty = it.analyticsProperty,
                            deeplink = it.deeplink
                        )
                    }
                addAll(promoBanners)

                val nbaBanners = systemNotifications.suggestions.map {
                    Banner.NextBestAction(
                        title = it.title,
                        subtitle = it.subtitle,
                        imageUrl = it.imageUrl,
                        order = it.order,
                        analyticsProperty = it.analyticsProperty,
                        deeplink = it.deeplink
                    )
                }
                addAll(nbaBanners)

                systemNotifications.quasaRex?.let {
                    add(
                        Banner.QuasaRexStatus(
                            title = it.title,
                            subtitle = it.subtitle,
                            banner = planIcon(it.planType),
                            order = it.order
                        )
                    )
                }
            }.sortedWith(NotificationComparator())

            // With no NPS, get started or QuasaRex item and empty promos and suggestions, the
            // result is Empty rather than Content with zero banners.
            when {
                banners.isNotEmpty() -> SystemNotificationsView.State.Content(banners.toImmutableList())
                else -> SystemNotificationsView.State.Empty
            }
        }
    }
}
