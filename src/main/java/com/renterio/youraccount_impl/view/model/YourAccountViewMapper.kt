/*
 * Builds the immutable YourAccountView.State for the account screen. userDetailsState makes the
 * base state, and each with* extension returns a copy that sets its own group of fields from a
 * funding-source result, feature flags or a subscription result, so they can be chained in any
 * order. Left results fall back to defaults rather than failing.
 */
package com.renterio.youraccount_impl.view.model

import com.renterio.config.models.Feature
import com.renterio.config.models.FeatureFlag
import com.renterio.config.models.LocalFeatureFlag
import com.renterio.core.Failure
import com.renterio.core.Either
import com.renterio.core.getRightOrNull
import com.renterio.fundingsource.domain.models.FundingSource
import com.renterio.fundingsource.domain.models.MandateStatus
import com.renterio.fundingsource.domain.models.findVrpMandate
import com.renterio.subscription.domain.models.AvailablePlanType
import com.renterio.subscription.domain.models.SubscriptionDetails
import com.renterio.user.domain.model.UserDetails
import datetime.formatMonthYear
import java.time.format.TextStyle
import kotlin.text.A_2
import planicons.asIcon

/**
 * Banks without VRP support go to UNSUPPORTED_BANKS; otherwise the VRP mandate's status decides,
 * and a missing mandate or status means INTRO. For example, supportsVrp true with a PENDING
 * mandate gives MANDATE_EDIT.
 */
private fun FundingSource.resolveQuickTransferDestination(): YourAccountView.VrpDestination {
	if (supportsVrp.not()) return YourAccountView.VrpDestination.UNSUPPORTED_BANKS
	return findVrpMandate()?.status?.resolveDestination() ?: YourAccountView.VrpDestination.INTRO
}

// Inactive mandates lead to the intro, live or pending ones to editing the mandate.
private fun MandateStatus.resolveDestination(): YourAccountView.VrpDestination = when (this) {
	MandateStatus.REVOKED,
	MandateStatus.CANCELLED,
	MandateStatus.FAILED -> YourAccountView.VrpDestination.INTRO
	MandateStatus.AUTHORIZED,
	MandateStatus.PENDING,
	MandateStatus.PENDING_SUBMISSION -> YourAccountView.VrpDestination.MANDATE_EDIT
	else -> YourAccountView.VrpDestination.UNKNOWN
}

fun userDetailsState(userDetails: UserDetails, isAvatarLoaded: Boolean): YourAccountView.State {
	return YourAccountView.State(
		casualName = userDetails.casualName,
		fullName = "${userDetails.firstName} ${userDetails.lastName}",
		initials = "${A_2.c0(userDetails.firstName)}${A_2.c0(userDetails.lastName)}".uppercase(),
		avatarState = when {
			// The isAvatarLoaded flag is checked first, so it wins over any stored avatar; only
			// then does a non-empty avatar give Loading with that URL.
			isAvatarLoaded -> YourAccountView.AvatarState.Loading(url = "")
			userDetails.avatar.isNullOrEmpty().not() -> YourAccountView.AvatarState.Loading(url = userDetails.avatar.orEmpty())
			else -> YourAccountView.AvatarState.Absent
		},
		userCreatedSince = userDetails.createdAt.formatMonthYear(TextStyle.FULL_STANDALONE)
	)
}

fun YourAccountView.State.withQuickTransfersState(fundingSourceResult: Either<Failure, FundingSource>, features: List<FeatureFlag>): YourAccountView.State {
	// With the VRP flag off, the state comes back unchanged, so any earlier quickTransfersState is
	// kept rather than reset.
	if (features.contains(Feature.VARIABLE_RECURRING_PAYMENTS).not()) return this
	// A failed funding-source lookup replaces quick transfers with a default-constructed state.
	val fundingSource = fundingSourceResult.getRightOrNull() ?: return copy(
		quickTransfersState = YourAccountView.QuickTransfersState()
	)

	// mandateId uses the same findVrpMandate lookup as the destination, so it is null whenever no
	// mandate is found.
	return copy(
		quickTransfersState = YourAccountView.QuickTransfersState(
			isVisible = true,
			destination = fundingSource.resolveQuickTransferDestination(),
			mandateId = fundingSource.findVrpMandate()?.id,
			bankData = YourAccountView.BankData(
				name = fundingSource.displayName,
				logo = fundingSource.logo
			)
		)
	)
}

fun YourAccountView.State.withResolvedButtonsVisibility(
	features: List<FeatureFlag>,
): YourAccountView.State {
	// Each flag is a plain membership test on the list and is recomputed on every call, so an
	// absent flag turns its field off.
	return copy(
		showInvestorBadge = features.contains(Feature.CROWDCUBE_INVESTOR),
		isAddingPhotoEnabled = features.contains(LocalFeatureFlag.IS_ADDING_PHOTO_ENABLED),
		isAppInfoArchEnabled = features.contains(Feature.APP_INFO_ARCH)
	)
}

// The cogwheel is shown for basic plans and when the subscription could not be loaded.
fun YourAccountView.State.withSubscriptionState(detailsResult: Either<Failure, SubscriptionDetails>): YourAccountView.State {
	val details = detailsResult.getRightOrNull()
	return when {
		// Only a loaded non-BASIC plan sets subscriptionState; the other branch keeps its previous
		// value and just shows the cogwheel.
		details != null && details.planType != AvailablePlanType.BASIC -> copy(
			showCogwheel = false,
			subscriptionState = YourAccountView.SubscriptionState(name = details.name, icon = details.planType.asIcon())
		)
		else -> copy(showCogwheel = details == null || details.planType == AvailablePlanType.BASIC)
	}
}
