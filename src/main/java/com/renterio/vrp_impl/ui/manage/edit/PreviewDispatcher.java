/*
 * One Function2 class stands in for many parameterless composables from unrelated screens. An
 * index fixed at construction selects which one invoke calls, and a stored flags value is
 * forwarded to it. Neither field changes after construction, so each instance always calls the
 * same target. The composer passed to invoke is the only runtime input that is used.
 */
package com.renterio.vrp_impl.ui.manage.edit;

import B0.j_2;

import app.melvotix.AboutYouHeader;
import app.melvotix.AddressEnterManuallyKt;
import app.melvotix.AddressTitleKt;
import app.directdebit.ui.DirectDebitSheet;
import app.home.feed.FeedContentKt;
import info.InfoScreens;
import app.compose.loading.LoadingScreen;
import misc.MiscScreens;
import app.ui.intro.OnboardingSections;
import app.placeholders.ProgressScreen;
import app.ui.screens.IntroComponentsKt;
import app.subscription.ui.LoadingScreensKt;
import app.subscriptions.ui.TrackerScreen;
import withdrawal.ui.WithdrawalKeysSection;
import withdrawal.ui.WithdrawalTimesSection;

import com.renterio.vrp_impl.ui.success.SuccessScreenKt;
import com.renterio.watchlist_impl.ui.details.WatchlistDetailsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Re-invokes one parameterless composable, chosen by previewIndex, with the stored changed flags.
public final class PreviewDispatcher implements Function2 {
	public final int previewIndex;
	public final int changedFlags;

	/**
	 * The first parameter is the changed flags and the second is the index, the reverse of the
	 * field order. Swapping them at a call site silently picks a different composable.
	 */
	public PreviewDispatcher(int changed, int previewIndex) {
		this.previewIndex = previewIndex;
		this.changedFlags = changed;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		int previewIndex = this.previewIndex;
		// obj must be a j_2. The cast runs before the switch, so a wrong type fails whatever the
		// index.
		j_2 composer = (j_2) obj;
		((Integer) obj2).intValue();
		// Indexes 0 to 28 each map to one call. Any other value, including negative numbers and 29
		// or above, falls through to the default branch.
		switch (previewIndex) {
			case 0:
				// changedFlags | 1 always sets the lowest bit before B0.c_2.I receives it. For
				// example, 0 becomes 1, 6 becomes 7, and 5 stays 5.
				NewEditScreenKt.ProgressSpinner(composer, B0.c_2.I(changedFlags | 1));
				// Every branch returns Unit.INSTANCE, so callers get no indication of which
				// composable ran.
				return Unit.INSTANCE;
			case 1:
				SuccessScreenKt.SuccessMessage(composer, B0.c_2.I(changedFlags | 1));
				return Unit.INSTANCE;
			case 2:
				WatchlistDetailsScreenKt.LoadingIndicator(composer, B0.c_2.I(changedFlags | 1));
				return Unit.INSTANCE;
			case 3:
				IntroComponentsKt.LoadingIndicator(composer, B0.c_2.I(changedFlags | 1));
				return Unit.INSTANCE;
			case 4:
				FeedContentKt.latestTransactionsHeader(composer, B0.c_2.I(changedFlags | 1));
				return Unit.INSTANCE;
			case 5:
				InfoScreens.InfoSection(composer, B0.c_2.I(changedFlags | 1));
				return Unit.INSTANCE;
			case 6:
				InfoScreens.InfoHeader(composer, B0.c_2.I(changedFlags | 1));
				return Unit.INSTANCE;
			case 7:
				LoadingScreen.showDualProgressIndicators(composer, B0.c_2.I(changedFlags | 1));
				return Unit.INSTANCE;
			case 8:
				AddressEnterManuallyKt.Content(composer, B0.c_2.I(changedFlags | 1));
				return Unit.INSTANCE;
			case 9:
				AddressTitleKt.Content(composer, B0.c_2.I(changedFlags | 1));
				return Unit.INSTANCE;
			case 10:
				AboutYouHeader.AboutYouHeader(composer, B0.c_2.I(changedFlags | 1));
				return Unit.INSTANCE;
			case 11:
				LoadingScreensKt.fullScreenLoading(composer, B0.c_2.I(changedFlags | 1));
				return Unit.INSTANCE;
			case 12:
				LoadingScreensKt.loadingContent(composer, B0.c_2.I(changedFlags | 1));
				return Unit.INSTANCE;
			case 13:
				LoadingScreensKt.inlineLoading(composer, B0.c_2.I(changedFlags | 1));
				return Unit.INSTANCE;
			case 14:
				LoadingScreensKt.cameraGuideLarge(composer, B0.c_2.I(changedFlags | 1));
				return Unit.INSTANCE;
			case 15:
				LoadingScreensKt.cameraGuideSmall(composer, B0.c_2.I(changedFlags | 1));
				return Unit.INSTANCE;
			case 16:
				LoadingScreensKt.cameraGuideMedium(composer, B0.c_2.I(changedFlags | 1));
				return Unit.INSTANCE;
			case 17:
				LoadingScreensKt.progressWithPadding(composer, B0.c_2.I(changedFlags | 1));
				return Unit.INSTANCE;
			case 18:
				TrackerScreen.GrowCaption(composer, B0.c_2.I(changedFlags | 1));
				return Unit.INSTANCE;
			case 19:
				TrackerScreen.GrowTitle(composer, B0.c_2.I(changedFlags | 1));
				return Unit.INSTANCE;
			case 20:
				OnboardingSections.LoadingOverlay(composer, B0.c_2.I(changedFlags | 1));
				return Unit.INSTANCE;
			case 21:
				OnboardingSections.SectionHeader(composer, B0.c_2.I(changedFlags | 1));
				return Unit.INSTANCE;
			case 22:
				ProgressScreen.ProgressScreen(composer, B0.c_2.I(changedFlags | 1));
				return Unit.INSTANCE;
			case 23:
				ProgressScreen.singleProgressIndicator(composer, B0.c_2.I(changedFlags | 1));
				return Unit.INSTANCE;
			case 24:
				ProgressScreen.progressRowNarrow(composer, B0.c_2.I(changedFlags | 1));
				return Unit.INSTANCE;
			case 25:
				ProgressScreen.progressRowWide(composer, B0.c_2.I(changedFlags | 1));
				return Unit.INSTANCE;
			case 26:
				MiscScreens.MiscContent(composer, B0.c_2.I(changedFlags | 1));
				return Unit.INSTANCE;
			case 27:
				WithdrawalTimesSection.TimesSection(composer, B0.c_2.I(changedFlags | 1));
				return Unit.INSTANCE;
			case 28:
				WithdrawalKeysSection.KeysSection(composer, B0.c_2.I(changedFlags | 1));
				return Unit.INSTANCE;
			// This branch serves every unmatched index, so a wrong index renders WhyNeededQuestion
			// instead of failing.
			default:
				DirectDebitSheet.WhyNeededQuestion(composer, B0.c_2.I(changedFlags | 1));
				return Unit.INSTANCE;
		}
	}
}
