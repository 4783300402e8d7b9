/*
 * Converts the SystemNotificationsApi payload into the domain SystemNotifications model returned
 * through SystemNotificationsRepository. fetchSystemNotifications makes one API call and passes
 * the result to com.renterio.core's map with toSystemNotifications. That function rebuilds each
 * raw section: the NPS survey, promos, tracker items and suggestions. No state is kept beyond the
 * injected api.
 */
package com.renterio.home.data

import app.ui.util.ColorParser
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.map
import com.renterio.home.data.remote.raw.SystemNotificationsRaw
import com.renterio.home.domain.models.GetStarted
import com.renterio.home.domain.models.Nps
import com.renterio.home.domain.models.Promo
import com.renterio.home.domain.models.PromoIcon
import com.renterio.home.domain.models.QuasaRex
import com.renterio.home.domain.models.Suggestion
import com.renterio.home.domain.models.SystemNotifications
import com.renterio.subscription.data.remote.AvailablePlanTypeRaw
import home.notifications.SystemNotificationsRepository
import notifications2.SystemNotificationsApi

class SystemNotificationsRepositoryImpl(
    private val api: SystemNotificationsApi
) : SystemNotificationsRepository {

    override suspend fun fetchSystemNotifications(): Either<Failure, SystemNotifications> {
        // The API's raw notifications mapped into the SystemNotifications type this repository's
        // interface returns (as getstartedsplash/SplashMapperFunction.kt kind 1 maps them).
        return api.getSystemNotifications().map(::toSystemNotifications)
    }

    /**
     * Optional sections stay null when absent: nps when raw.nps is null, and getStarted and
     * quasaRex when either tracker or the item itself is null. Promos and suggestions map one to
     * one, so an empty list stays empty.
     */
    private fun toSystemNotifications(raw: SystemNotificationsRaw) = SystemNotifications(
        nps = raw.nps?.let { Nps(it.id, it.max_score_description, it.min_score_description, it.order, it.title) },
        promos = raw.promos.map { promo ->
            // An icon name that no PromoIcon has shows as UNKNOWN.
            val icon = PromoIcon.values().firstOrNull { it.name.equals(promo.icon, ignoreCase = true) } ?: PromoIcon.UNKNOWN
            // Arguments are positional, so they follow Promo's parameter order, not PromoRaw's.
            // The icon lookup above ignores case and takes the first match, so "abc" picks an
            // entry named ABC.
            Promo(
                promo.analytics_property,
                ColorParser.parseColor(-1, promo.background_color),
                ColorParser.parseColor(-16777216, promo.content_color),
                promo.deeplink,
                icon,
                promo.order,
                promo.subtitle,
                promo.title,
            )
        },
        getStarted = raw.tracker?.getStarted?.let { GetStarted(it.order, it.progress, it.subtitle, it.title) },
        quasaRex = raw.tracker?.quasaRex?.let {
            // Also positional: title comes first and order last here. subscriptionPlan goes
            // through fromServerKey and then toAvailablePlanType.
            QuasaRex(
                it.title,
                it.subtitle,
                AvailablePlanTypeRaw.fromServerKey(it.subscriptionPlan).toAvailablePlanType(),
                it.progress,
                it.order,
            )
        },
        suggestions = raw.suggestions.map {
            Suggestion(it.analytics_property, it.deeplink, it.image_url, it.order, it.subtitle, it.title)
        },
    )
}
