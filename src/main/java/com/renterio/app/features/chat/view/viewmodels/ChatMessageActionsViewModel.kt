/*
 * Turns chat message button actions into one-shot view events plus analytics. Each listener
 * callback posts a value to one of four SingleLiveEvent streams that the observing view reacts to,
 * and sends one or more analytics events through AnalyticsUseCase. Navigation callbacks all share
 * chatActionsLiveData and differ only in the ChatMessageActions value they post. The URL and
 * postback callbacks each use their own stream and do nothing when their argument is null.
 */
package com.renterio.app.features.chat.view.viewmodels

import androidx.lifecycle.ViewModel
import com.renterio.analytics.events.ChatMessageEvents
import com.renterio.analytics.events.SwitchLostMoneyEvents
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.features.chat.models.MessageButton
import com.renterio.app.features.chat.view.customViews.ChatMessageActionResolver
import com.renterio.app.features.chat.view.models.ChatMessageActions
import com.renterio.app.features.chat.view.models.ChatMessageEventActions
import com.renterio.platform.viewmodel.SingleLiveEvent
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Key under which createHashMap stores the source value for analytics.
 */
private const val SOURCE = "source"

/**
 * The resolver calls these overrides as its listener; KoinComponent is what lets the inject
 * delegate for analyticsUseCase work.
 */
class ChatMessageActionsViewModel : ViewModel(), KoinComponent, ChatMessageActionResolver.ChatMessageActionListener {

  /**
   * Carries every navigation request. The optional second argument of ChatMessageEventActions is
   * used only by goToDeepLink, to pass the link itself.
   */
  val chatActionsLiveData = SingleLiveEvent<ChatMessageEventActions>()
  /**
   * In-app webview URLs go here, separately from plumWebviewLiveData, so the view can open the two
   * kinds differently.
   */
  val webviewLiveData = SingleLiveEvent<String>()
  val plumWebviewLiveData = SingleLiveEvent<String>()
  /**
   * Emits the tapped postback button itself, so the observer can send its payload back into the
   * chat.
   */
  val postBackButtonMessage = SingleLiveEvent<MessageButton>()

  override fun openIntercomHelp() {
    // Navigation methods post the event first and send analytics second; openWebviewUrl,
    // postbackButtonAction and openPlumWebviewUrl do the reverse.
    chatActionsLiveData.postValue(ChatMessageEventActions(ChatMessageActions.OPEN_INTERCOM_HELP))
    analyticsUseCase.sendAnalyticsEvent(ChatMessageEvents.OPEN_INTERCOM_HELP)
  }

  override fun goToInvestmentsScreen() {
    chatActionsLiveData.postValue(ChatMessageEventActions(ChatMessageActions.GO_TO_INVESTMENTS_SCREEN))
    analyticsUseCase.sendAnalyticsEvent(ChatMessageEvents.GO_TO_INVESTMENTS_SCREEN)
  }

  override fun goToAutomaticSavingScreen() {
    chatActionsLiveData.postValue(ChatMessageEventActions(ChatMessageActions.GO_TO_AUTOMATIC_SAVING_SCREEN))
    analyticsUseCase.sendAnalyticsEvent(ChatMessageEvents.GO_TO_AUTOMATIC_SAVING_SCREEN)
  }

  override fun goToRoundUpsScreen() {
    chatActionsLiveData.postValue(ChatMessageEventActions(ChatMessageActions.GO_TO_ROUNDUPS_SCREEN))
    analyticsUseCase.sendAnalyticsEvent(ChatMessageEvents.GO_TO_ROUNDUPS_SCREEN)
  }

  override fun goToNotificationsSettingsScreen() {
    chatActionsLiveData.postValue(ChatMessageEventActions(ChatMessageActions.GO_TO_NOTIFICATIONS_SETTINGS_SCREEN))
    analyticsUseCase.sendAnalyticsEvent(ChatMessageEvents.GO_TO_NOTIFICATIONS_SETTINGS_SCREEN)
  }

  override fun goToLinkedAccountScreen() {
    chatActionsLiveData.postValue(ChatMessageEventActions(ChatMessageActions.GO_TO_LINKED_ACCOUNT_SCREEN))
    analyticsUseCase.sendAnalyticsEvent(ChatMessageEvents.GO_TO_LINKED_ACCOUNT_SCREEN)
  }

  override fun goToBrainScreen() {
    chatActionsLiveData.postValue(ChatMessageEventActions(ChatMessageActions.GO_TO_BRAIN_SCREEN))
    analyticsUseCase.sendAnalyticsEvent(ChatMessageEvents.GO_TO_BRAIN_SCREEN)
  }

  override fun goToOverdraftScreen() {
    chatActionsLiveData.postValue(ChatMessageEventActions(ChatMessageActions.GO_TO_OVERDRAFT_SCREEN))
    analyticsUseCase.sendAnalyticsEvent(ChatMessageEvents.GO_TO_OVERDRAFT_SCREEN)
  }

  override fun gotToSplitterScreen() {
    chatActionsLiveData.postValue(ChatMessageEventActions(ChatMessageActions.GO_TO_SPLITTER_SCREEN))
    analyticsUseCase.sendAnalyticsEvent(ChatMessageEvents.GO_TO_SPLITTER_SCREEN)
  }

  override fun gotToInviteScreen() {
    chatActionsLiveData.postValue(ChatMessageEventActions(ChatMessageActions.GO_TO_INVITE))
    analyticsUseCase.sendAnalyticsEvent(ChatMessageEvents.GO_TO_INVITE)
  }

  override fun goToLostMoneyTab() {
    // Two analytics events come from one tap: the chat-level one and the lost-money tab view with
    // no source attached.
    chatActionsLiveData.postValue(ChatMessageEventActions(ChatMessageActions.GO_TO_LOST_MONEY_SCREEN))
    analyticsUseCase.sendAnalyticsEvent(ChatMessageEvents.GO_TO_LOST_MONEY_SCREEN)
    analyticsUseCase.sendAnalyticsEvent(SwitchLostMoneyEvents.SWITCHING_VIEW_LOST_MONEY_TAB)
  }

  override fun goToDeepLink(deeplink: String?) {
    // A null deeplink is dropped entirely, so no navigation and no analytics are produced.
    if (deeplink == null) return
    chatActionsLiveData.postValue(ChatMessageEventActions(ChatMessageActions.GO_TO_DEEPLINK, deeplink))
    // The non-null assertion cannot throw here, because the null case already returned.
    analyticsUseCase.sendAnalyticsEvent(ChatMessageEvents.GO_TO_DEEPLINK, mapOf("deeplink" to deeplink!!))
  }

  /**
   * Posts the same GO_TO_LOST_MONEY_SCREEN action as goToLostMoneyTab, so the view cannot tell the
   * two apart. Only the analytics differ: three events, the last tagged with the monthly-lookback
   * source.
   */
  override fun goToLostMoneyMonthlyLookbackTab() {
    chatActionsLiveData.postValue(ChatMessageEventActions(ChatMessageActions.GO_TO_LOST_MONEY_SCREEN))
    analyticsUseCase.sendAnalyticsEvent(SwitchLostMoneyEvents.SWITCHING_CLICK_CTA_MONTHLY_LOOKBACK, superProperties = null)
    analyticsUseCase.sendAnalyticsEvent(ChatMessageEvents.GO_TO_LOST_MONEY_SCREEN_MONTHLY)
    analyticsUseCase.sendAnalyticsEvent(
      SwitchLostMoneyEvents.SWITCHING_VIEW_LOST_MONEY_TAB,
      createHashMap(SwitchLostMoneyEvents.MONTHLY_LOOKBACK.eventValue),
      null
    )
  }

  override fun openWebviewUrl(url: String?) {
    // Null URLs are ignored, with no analytics and no event.
    url?.let {
      analyticsUseCase.sendAnalyticsEvent(ChatMessageEvents.OPEN_WEBVIEW)
      webviewLiveData.postValue(it)
    }
  }

  override fun postbackButtonAction(messageButton: MessageButton?) {
    // A null button is ignored, so observers never receive null.
    messageButton?.let {
      analyticsUseCase.sendAnalyticsEvent(ChatMessageEvents.CHAT_MESSAGE_POSTBACK, superProperties = null)
      postBackButtonMessage.postValue(it)
    }
  }

  override fun openPlumWebviewUrl(url: String?) {
    url?.let {
      analyticsUseCase.sendAnalyticsEvent(ChatMessageEvents.OPEN_PLUM_WEBVIEW)
      plumWebviewLiveData.postValue(it)
    }
  }

  override fun goToDepositScreen() {
    chatActionsLiveData.postValue(ChatMessageEventActions(ChatMessageActions.GO_TO_DEPOSIT_SCREEN))
    analyticsUseCase.sendAnalyticsEvent(ChatMessageEvents.GO_TO_DEPOSIT_SCREEN)
  }

  override fun goToWithdrawalScreen() {
    chatActionsLiveData.postValue(ChatMessageEventActions(ChatMessageActions.GO_TO_WITHDRAWAL_SCREEN))
    analyticsUseCase.sendAnalyticsEvent(ChatMessageEvents.GO_TO_WITHDRAWAL_SCREEN)
  }

  /**
   * Builds a one-entry map; for a source value "x" it returns {"source": "x"}.
   */
  private fun createHashMap(source: String): Map<String, String> {
    val map = HashMap<String, String>()
    map[SOURCE] = source
    return map
  }

  /**
   * The inject delegate resolves lazily, on the first callback that uses it. AnalyticsUseCase must
   * therefore be registered in Koin before any action fires.
   */
  private val analyticsUseCase: AnalyticsUseCase by inject()
}
