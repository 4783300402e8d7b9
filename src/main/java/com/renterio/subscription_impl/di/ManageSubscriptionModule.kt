package com.renterio.subscription_impl.di

import app.deeplink12.SpendTrackerDeepLink
import app.navigation.api.DeepLinkProvider
import app.navigation.api.SubscriptionSettingsUseCase
import app.navigation.api.UpsellDestination
import app.navigation.api.WidgetStore
import app.subscription.upsell.SubscriptionUpsellDeepLink
import app.network.ApiClientFactory
import com.renterio.feedback_forms.data.FeedbackFormsRepositoryImpl
import com.renterio.feedback_forms.ui.cancellation_survey.CancellationSurveyViewModel
import com.renterio.feedback_forms_api.domain.repositories.CancellationSurveyRepository
import com.renterio.subscription.domain.models.SubscriptionCancellationSummary
import com.renterio.subscription.domain.models.SubscriptionUpsellSource
import com.renterio.subscription.domain.models.cancellationOffer.SpecialOfferDetails
import com.renterio.subscription_impl.domain.usecases.GetSubscriptionUseCase
import com.renterio.subscription_impl.domain.usecases.GetUserForManageSubscriptionUseCase
import com.renterio.subscription_impl.domain.usecases.StartSubscriptionUseCase
import com.renterio.subscription_impl.view.viewmodel.BillingViewModel
import com.renterio.subscription_impl.view.viewmodel.CancellationOfferViewModel
import com.renterio.subscription_impl.view.viewmodel.ManageSubscriptionViewModel
import com.renterio.widget.hometoolbar.ManageSubscriptionDestination
import feedback.remote.FeedbackFormsApi
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The subscription's own screen that the home toolbar's plan badge opens (WidgetStore: the
 * manage-subscription link, app/di14/ModuleDefinition.kt kind 16; the toolbar hands only isModal,
 * so the screen is not the one after a new subscription), its cancellation offer and the
 * cancellation survey (app/di/definitions2/DefinitionFactory.kt kind 15 for the feedback forms' API);
 * the screen's change of plans (SubscriptionSettingsUseCase, app/di/modules/LambdaDispatcher.kt's
 * FeatureDefinitions(20), which the tree does not hold: the tree's SubscriptionUpsellDeepLink, the
 * subscription link, for a change of plan) and its billing (app/di/featureModules/ModuleDefinitions.kt's
 * GetSubscriptionUseCase). The home toolbar's Upgrade (UpsellDestination, asked with no parameters,
 * which no definition of the tree names) is the same subscription link from UPGRADE_ME: the plans.
 */
val manageSubscriptionModule = module {
    factory<WidgetStore> { (isModal: Boolean) -> ManageSubscriptionDestination(isModal, false) }
    // The subscription checklist's Manage (TrackerFragment, asked with no parameters): the same link, not modal, not new.
    factory<app.navigation.api.ManageSubscriptionDestination> { ManageSubscriptionDestination(false, false) }
    factory<SubscriptionSettingsUseCase> { (canReturnBackToFeature: Boolean) ->
        SubscriptionUpsellDeepLink(SubscriptionUpsellSource.CHANGE_PLAN, canReturnBackToFeature)
    }
    factory<UpsellDestination> { SubscriptionUpsellDeepLink(SubscriptionUpsellSource.UPGRADE_ME) }
    // The screen's spend tracker feature: the spend tracker's link.
    factory<DeepLinkProvider> { SpendTrackerDeepLink() }
    viewModel { (isNew: Boolean) -> ManageSubscriptionViewModel(isNew, get(), get(), get(), get()) }
    factory { GetUserForManageSubscriptionUseCase(get(), get(), get(), get()) }
    viewModel { (offer: SpecialOfferDetails, planId: String) -> CancellationOfferViewModel(offer, planId, get(), get(), get()) }
    factory { StartSubscriptionUseCase(get(), get()) }
    viewModel { BillingViewModel(get()) }
    factory { GetSubscriptionUseCase(get()) }
    viewModel { (details: SubscriptionCancellationSummary) -> CancellationSurveyViewModel(details, get()) }
    factory<CancellationSurveyRepository> { FeedbackFormsRepositoryImpl(get()) }
    factory { get<ApiClientFactory>().createApiRetrofit(emptyList()).create(FeedbackFormsApi::class.java) }
}
