/*
 * Defines the chat screen's state, a message list plus modal, loading and app-info flags, and its
 * effects, which either open help or name a navigation target, some carrying a URL, deeplink,
 * animation options or deposit data.
 */
package com.renterio.chat.ui.models

import androidx.navigation.NavOptions

object ChatView {

  data class State(
    val messages: List<MessageView> = emptyList(),
    val isModal: Boolean = false,
    val isLoading: Boolean = false,
    val isAppInfoArch: Boolean = false
  )

  sealed class Effect {
    sealed class Navigation : Effect() {
      object NotificationSettings : Navigation()
      object Brain : Navigation()
      object Invite : Navigation()
      object PrimaryLinkedAccount : Navigation()
      object SaverAutomatic : Navigation()
      object SaverOverdraft : Navigation()
      object SaverRoundUps : Navigation()
      object Splitter : Navigation()
      data class WebView(val url: String) : Navigation()
      data class Investments(val animation: NavOptions) : Navigation()
      /**
       * The default query parameter pairs the QUERY_FROM_CHAT key with the value true.
       */
      data class DeepLink(
        val deeplink: String?,
        val queryParameter: String = "is_from_chat=true"
      ) : Navigation()

      data object WithdrawFromPrimaryPocket : Navigation()

      data class DepositFromPrimaryPocket(
        val accountId: String,
        val amount: Double?
      ) : Navigation()
    }

    object OpenIntercomHelp : Effect()
  }

  const val QUERY_FROM_CHAT: String = "is_from_chat"
}
