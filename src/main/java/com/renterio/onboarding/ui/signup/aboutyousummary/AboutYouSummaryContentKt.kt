/*
 * Renders the about-you summary as one scrolling column: an intro text, five icon, label and value
 * rows built from state.userInfo, and a bottom button. The address parts are joined and the date
 * of birth is formatted before layout. Button clicks go out through onEvent as ContinueEvent, and
 * state.isCtaLoading drives the button's loading look.
 */
package com.renterio.onboarding.ui.signup.aboutyousummary

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renterio.onboarding.ui.signup.aboutyousummary.components.SummaryItem
import com.renterio.platform.extensions.formatDdMmYyyy
import countries.countryName
import designsystem.StyledText
import designsystem.TextStyles
import onboarding.R
import app.ui.intro.ActionButton
import icons.R as IconsR

@Composable
internal fun AboutYouSummaryContent(
    state: State,
    scrollState: ScrollState,
    onEvent: (AboutYouSummaryEvent) -> Unit,
    modifier: Modifier,
) {
    // Parts are joined in the listed order, postal code before city: addressLine1 "1 High St",
    // postalCode "LS1 1AA", city "Leeds" and the rest empty give "1 High St, LS1 1AA, Leeds".
    val address = state.userInfo.address
    // Only the non-empty address parts are joined into one line.
    val fullAddress = listOf(
        address.addressLine1,
        address.addressLine2,
        address.addressLine3,
        address.postalCode,
        address.city,
        address.county,
        address.country,
    ).filter { it.isNotEmpty() }.joinToString(", ")
    // A missing date of birth still shows its row, with an empty value.
    val dob = state.userInfo.dateOfBirth?.formatDdMmYyyy() ?: ""

    // scrollState comes from the caller, which also derives the top bar's title width from it, so
    // scrolling here changes that width.
    Column(modifier = modifier.fillMaxSize().verticalScroll(scrollState)) {
        Spacer(modifier = Modifier.height(16.dp))

        StyledText(
            text = stringResource(R.string.onboardingAboutYouSummary_description),
            modifier = Modifier.padding(horizontal = 16.dp),
            style = TextStyles.body,
        )

        Spacer(modifier = Modifier.height(16.dp))

        SummaryItem(
            icon = IconsR.drawable.ic_profile,
            label = R.string.onboardingAboutYouSummary_nameLabel,
            value = "${state.userInfo.firstName} ${state.userInfo.lastName}",
        )
        SummaryItem(
            icon = IconsR.drawable.ic_calendar,
            label = R.string.onboardingAboutYouSummary_dateOfBirthLabel,
            value = dob,
        )
        SummaryItem(
            icon = IconsR.drawable.ic_globe,
            label = R.string.onboardingAboutYouSummary_nationalityLabel,
            value = countryName(state.userInfo.nationalityCountryCode),
        )
        SummaryItem(
            icon = IconsR.drawable.ic_pin,
            label = R.string.onboardingAboutYouSummary_addressLabel,
            value = fullAddress,
        )
        SummaryItem(
            icon = IconsR.drawable.ic_email,
            label = R.string.onboardingAboutYouSummary_emailLabel,
            value = state.userInfo.email,
        )

        Spacer(modifier = Modifier.weight(1f))

        // The button stays enabled while loading. Clicks only send ContinueEvent and leave any repeat
        // handling to the event receiver.
        ActionButton(
            text = R.string.onboardingAboutYouSummary_cta,
            modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(16.dp),
            onClick = { onEvent(AboutYouSummaryEvent.ContinueEvent.INSTANCE) },
            enabled = true,
            loading = state.isCtaLoading,
        )
    }
}
