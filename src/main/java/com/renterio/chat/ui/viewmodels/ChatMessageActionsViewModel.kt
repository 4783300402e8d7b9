/*
 * Turns taps on chat message actions into one-shot UI effects and analytics events. The view model
 * acts as the chat action listener. Most callbacks map to a ChatView.Effect, emit it on effectFlow
 * through updateEffect, and record a tracking event. Plain pressed buttons go out through
 * buttonEvents instead. Each effect is emitted in a launched coroutine, so a callback returns
 * before collectors see it. Several callbacks do nothing on a null argument, and the deposit
 * callback first waits for the primary account id.
 */
package com.renterio.chat.ui.viewmodels

import app.input.appendQuery
import chat.actions.ChatMessageActionHandler
import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavOptions
import com.renterio.account.domain.usecases.GetPrimaryAccountUseCase
import com.renterio.chat.domain.models.MessageButton
import com.renterio.chat.ui.analytics.ChatMessageEvents
import com.renterio.chat.ui.models.ChatView
import com.renterio.sharedprefs.SharedPrefsRepository
import coroutines.launchCoroutine
import kotlinx.coroutines.flow.MutableSharedFlow
import flow.SharedFlowFactory
import flow.firstOrNull
import livedata.UnicastLiveData

class ChatMessageActionsViewModel(
    private val analyticsUseCase: AnalyticsTracker,
    private val sharedPrefsRepository: SharedPrefsRepository,
    private val getPrimaryAccountUseCase: GetPrimaryAccountUseCase
) : ViewModel(),
    ChatMessageActionHandler.ChatMessageActionListener {

    /**
     * Carries navigation and other effects to the screen. Every callback except onButtonPressed
     * feeds it through updateEffect.
     */
    val effectFlow: MutableSharedFlow<ChatView.Effect> = SharedFlowFactory.create()

    /**
     * Receives each non-null pressed button, which is tracked as a message postback before being
     * set here.
     */
    val buttonEvents: UnicastLiveData<MessageButton> = UnicastLiveData()

    override fun onButtonPressed(button: MessageButton?) {
        // A null button is ignored: it is neither tracked nor forwarded.
        button?.let {
            analyticsUseCase.trackProperties(ChatMessageEvents.CHAT_MESSAGE_POSTBACK)
            buttonEvents.value = it
        }
    }

    override fun goToBrain() {
        // updateEffect only launches the emission, so the tracking call below may run before
        // collectors receive the effect.
        updateEffect(ChatView.Effect.Navigation.Brain)
        analyticsUseCase.trackProperties(ChatMessageEvents.GO_TO_BRAIN_SCREEN)
    }

    override fun openIntercomHelp() {
        updateEffect(ChatView.Effect.OpenIntercomHelp)
        analyticsUseCase.trackProperties(ChatMessageEvents.OPEN_INTERCOM_HELP)
    }

    override fun goToRoundups() {
        updateEffect(ChatView.Effect.Navigation.SaverRoundUps)
        analyticsUseCase.trackProperties(ChatMessageEvents.GO_TO_ROUNDUPS_SCREEN)
    }

    override fun goToAutomaticSaving() {
        updateEffect(ChatView.Effect.Navigation.SaverAutomatic)
        analyticsUseCase.trackProperties(ChatMessageEvents.GO_TO_AUTOMATIC_SAVING_SCREEN)
    }

    override fun goToEnergySwitching(deepLink: String?) {
        updateEffect(ChatView.Effect.Navigation.DeepLink(deepLink))
        analyticsUseCase.track(
            ChatMessageEvents.GO_TO_DEEPLINK,
            mapOf("deeplink" to deepLink!!)
        )
    }

    override fun goToDeposit(amount: Double?) {
        viewModelScope.launchCoroutine {
            // If the lookup yields no account or no id, neither the navigation nor the tracking
            // happens. The amount is passed through unchanged and may be null.
            getPrimaryAccountUseCase.getPrimaryAccount().firstOrNull()?.id?.let {
                updateEffect(ChatView.Effect.Navigation.DepositFromPrimaryPocket(it, amount))
                analyticsUseCase.trackProperties(ChatMessageEvents.GO_TO_DEPOSIT_SCREEN)
            }
        }
    }

    override fun goToWithdrawal() {
        // No account lookup is done here, because the withdrawal effect carries no account id.
        viewModelScope.launchCoroutine {
            updateEffect(ChatView.Effect.Navigation.WithdrawFromPrimaryPocket)
            analyticsUseCase.trackProperties(ChatMessageEvents.GO_TO_WITHDRAWAL_SCREEN)
        }
    }

    override fun goToInvestments() {
        // The investments navigation gets default NavOptions from an empty builder.
        updateEffect(ChatView.Effect.Navigation.Investments(NavOptions.Builder().build()))
        analyticsUseCase.trackProperties(ChatMessageEvents.GO_TO_INVESTMENTS_SCREEN)
    }

    override fun goToInvite() {
        updateEffect(ChatView.Effect.Navigation.Invite)
        analyticsUseCase.trackProperties(ChatMessageEvents.GO_TO_INVITE)
    }

    override fun goToWebViewWithToken(url: String?) {
        // A null url is ignored, with no tracking and no navigation.
        url?.let {
            analyticsUseCase.trackProperties(ChatMessageEvents.OPEN_PLUM_WEBVIEW)
            // The stored API token is appended so the opened page is authenticated.
            val authenticatedUrl: String =
                it.appendQuery("api_token=${sharedPrefsRepository.getString("token")}")
            updateEffect(ChatView.Effect.Navigation.WebView(authenticatedUrl))
        }
    }

    override fun goToNotificationSettings() {
        updateEffect(ChatView.Effect.Navigation.NotificationSettings)
        analyticsUseCase.trackProperties(ChatMessageEvents.GO_TO_NOTIFICATIONS_SETTINGS_SCREEN)
    }

    override fun goToSplitter() {
        updateEffect(ChatView.Effect.Navigation.Splitter)
        analyticsUseCase.trackProperties(ChatMessageEvents.GO_TO_SPLITTER_SCREEN)
    }

    override fun goToLinkedAccount() {
        updateEffect(ChatView.Effect.Navigation.PrimaryLinkedAccount)
        analyticsUseCase.trackProperties(ChatMessageEvents.GO_TO_LINKED_ACCOUNT_SCREEN)
    }

    override fun goToOverdraft() {
        updateEffect(ChatView.Effect.Navigation.SaverOverdraft)
        analyticsUseCase.trackProperties(ChatMessageEvents.GO_TO_OVERDRAFT_SCREEN)
    }

    /**
     * This works like goToWebViewWithToken, but the url is opened unchanged, with no token
     * appended.
     */
    override fun goToWebView(url: String?) {
        url?.let {
            analyticsUseCase.trackProperties(ChatMessageEvents.OPEN_WEBVIEW)
            updateEffect(ChatView.Effect.Navigation.WebView(it))
        }
    }

    /**
     * Runs the emit inside a coroutine on viewModelScope, so callers never suspend even if emit
     * does. Emission is tied to the view model's lifetime.
     */
    fun updateEffect(effect: ChatView.Effect) {
        viewModelScope.launchCoroutine {
            effectFlow.emit(effect)
        }
    }
}
