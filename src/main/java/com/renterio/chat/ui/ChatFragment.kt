/*
 * Shows chat messages in a reversed RecyclerView and turns two view models' outputs into screen
 * changes and navigation. onViewCreated starts three collectors that run only while the view is at
 * least STARTED. The UI state flow drives the toolbar, the loading views and the message list. The
 * effect flows from both view models go through handleEffect, which maps each effect to a deep
 * link, a browser tab or Intercom. Button events from the actions view model are sent back through
 * ChatViewModel's send use case. showLoading is called at creation, on every resume, on
 * pull-to-refresh and on a "request_step_update" fragment result.
 */
package com.renterio.chat.ui

import chat.actions.ChatMessageActionHandler
import app.chat.buttons.MessagesAdapter
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController
import com.renterio.analytics.events.HomeScreenEvents
import com.renterio.app.features.linkedaccount.ui.fragments.SupportToolbarListener
import com.renterio.chat.R
import com.renterio.app.databinding.FragmentChatBinding
import com.renterio.chat.ui.models.ChatView
import com.renterio.chat.ui.viewmodels.ChatMessageActionsViewModel
import com.renterio.chat.ui.viewmodels.ChatViewModel
import com.renterio.platform.extensions.ContinuationLayoutListener
import com.renterio.platform.extensions.LayoutListenerRemover
import com.renterio.platform.view.BaseFragment
import com.renterio.transfer.domain.models.TransferDetails
import com.renterio.transfer.ui.models.Mode
import com.renterio.ui.view.appbar.PlumToolbar
import app.input.appendQuery
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomSpace
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.Logger
import app.navigation.api.AutomaticDeepLinkSpec
import app.navigation.api.BrainLink
import app.navigation.api.ContactsRepository
import app.navigation.api.LinkedAccountLink
import app.navigation.api.NotificationSettingsLink
import app.navigation.api.OverdraftLink
import app.navigation.api.PortfolioLink
import app.navigation.api.RoundUpsLink
import app.navigation.api.SplitterLink
import app.navigation.api.TransferLink
import app.navigation.api.navigateToDeepLink
import app.navigation.api.navigateToDeepLinkWithDefaults
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import com.renterio.ui.utils.getSmoothVerticalLayoutManager
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import app.ui.util.CustomTabsLauncher
import app.ui.util.resolveResourceId
import com.renterio.app.platform.lifecycle.context
import androidx.lifecycle.viewModelScope
import chat.GetMessagesByButton
import com.renterio.chat.ui.viewmodels.ChatViewModelCallback
import com.renterio.app.platform.lifecycle.viewBinding
import kotlin.LazyThreadSafetyMode

class ChatFragment : BaseFragment(R.layout.fragment_chat) {
  private val chatViewModel: ChatViewModel by viewModel()
  private val chatMessageActionsViewModel: ChatMessageActionsViewModel by viewModel()
  private val binding by viewBinding(FragmentChatBinding::bind)
  private lateinit var chatMessageActionResolver: ChatMessageActionHandler
  private var chatAdapter: MessagesAdapter? = null

  private val browserLauncher: CustomTabsLauncher by inject { parametersOf(requireActivity()) }

  /**
   * For a single-shot timer the pending flag is set before its runnable is removed from its
   * handler, so the cancelled run is recorded rather than simply dropped. A repeating timer is
   * only removed.
   */
  override fun onPause() {
    super.onPause()
    val refreshTimer = chatViewModel.refreshTimer
    if (refreshTimer.singleShot) {
      refreshTimer.pending = true
    }
    refreshTimer.handler.removeCallbacks(refreshTimer)
  }

  /**
   * This runs on every resume, including the first one. On first display showLoading is therefore
   * called both here and in onViewCreated.
   */
  override fun onResume() {
    super.onResume()
    chatViewModel.showLoading()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Only the request key matters; the result bundle is ignored.
    setFragmentResultListener("request_step_update") { _, _ -> chatViewModel.showLoading() }

    with(chatViewModel) {
      val stateOwner = viewLifecycleOwner
      stateOwner.lifecycleScope.launch {
        stateOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
          // Declared inside the repeatOnLifecycle block, so each restart of collection begins with
          // no previous scroll job.
          var scrollJob: Job? = null
          uiStateFlow
            .collect { uiState ->
              binding.toolbar.apply {
                val isModal = uiState.isModal

                // The toolbar is reconfigured on every emission. Only the icon depends on state
                // (EXIT when modal, BACK otherwise), and navigation always goes through the
                // activity's onBackPressed.
                setRightClickToolbarListener(SupportToolbarListener(this))

                if (isModal) {
                  applyIcon(PlumToolbar.PlumToolbarIcon.EXIT)
                } else {
                  applyIcon(PlumToolbar.PlumToolbarIcon.BACK)
                }

                setNavigationOnClickListener {
                  activity?.onBackPressed()
                }
              }

              // While loading, the list is hidden and both the loading group and the refresh
              // spinner are shown. When loading ends, all three flip back.
              val isLoading = uiState.isLoading
              binding.rvChat.isVisible = !isLoading
              binding.groupLoadingViews.isVisible = isLoading
              binding.swipeRefresh.isRefreshing = isLoading

              val messages = uiState.messages

              // Each state emission cancels the previous emission's coroutine and starts its own. It submits the
              // list, waits for the next layout pass, then scrolls, so it runs only while the view
              // is at least STARTED.
              scrollJob?.cancel()
              scrollJob = launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                  chatAdapter?.submitList(messages)
                  val rvChat = binding.rvChat
                  // Wait for the next layout pass before scrolling to the newest message
                  suspendCancellableCoroutine<Unit> { continuation ->
                    val listener = ContinuationLayoutListener(rvChat, continuation)
                    // If the job is cancelled before a layout happens, the listener is removed so
                    // it cannot linger on the RecyclerView.
                    continuation.invokeOnCancellation(LayoutListenerRemover(rvChat, listener))
                    rvChat.addOnLayoutChangeListener(listener)
                  }
                  // Because reverseLayout puts adapter position 0 at the bottom, this scrolls to
                  // the bottom edge of the list.
                  rvChat.scrollToPosition(0)
                }
              }
            }
        }
      }

      val effectsOwner = viewLifecycleOwner
      // Refresh effects and message-action effects share handleEffect, so both sources can trigger
      // the same navigation.
      effectsOwner.lifecycleScope.launch {
        effectsOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
          refreshEvents.collect { effect ->
            handleEffect(effect)
          }
        }
      }

      // These run once per view creation. They come after the collectors are launched, but those
      // collectors only start emitting once the view reaches STARTED.
      showLoading()

      chatViewModel.updateChatDetails()
      analyticsUseCase.trackProperties(HomeScreenEvents.APP_NOTIFICATION_SCREEN)

      val actionsOwner = viewLifecycleOwner
      actionsOwner.lifecycleScope.launch {
        actionsOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
          chatMessageActionsViewModel.effectFlow.collect { effect ->
            handleEffect(effect)
          }
        }
      }

      // This is observed as LiveData tied to the view's lifecycle. Each button value is wrapped in
      // GetMessagesByButton.Params and run in the view model's scope, so the send is not tied to
      // the view. Its result goes to a ChatViewModelCallback wrapping chatViewModel.
      chatMessageActionsViewModel.buttonEvents.observe(viewLifecycleOwner) {
        chatViewModel.sendChatMessageUseCase(GetMessagesByButton.Params(it), chatViewModel.viewModelScope, onResult = ChatViewModelCallback(chatViewModel))
      }
    }

    viewLifecycleOwner.lifecycle.addObserver(AppLifecycle())

    // For the message actions
    chatMessageActionResolver = ChatMessageActionHandler(chatMessageActionsViewModel)

    // Pull-to-refresh only calls showLoading. The spinner is then shown or hidden by isLoading in
    // the state collector.
    binding.swipeRefresh.setOnRefreshListener { chatViewModel.showLoading() }

    setupShadowOnToolbarOnScroll(binding.toolbar, binding.rvChat)
    // reverseLayout with stackFromEnd keeps position 0 at the bottom and anchors the content
    // there.
    binding.rvChat.layoutManager = getSmoothVerticalLayoutManager(context).apply {
      reverseLayout = true
      stackFromEnd = true
    }
    // The adapter is assigned after the collectors are launched. Collection waits for STARTED,
    // which follows onViewCreated, and submitList uses a safe call, so a null adapter simply skips
    // the submit.
    chatAdapter = MessagesAdapter(chatMessageActionResolver)
    binding.rvChat.adapter = chatAdapter
  }

  /**
   * Each navigation branch resolves its link through a lazy Koin delegate that is first read at
   * the navigate call. Most branches use default navigation; only Investments passes an explicit
   * animation.
   */
  private fun handleEffect(effect: ChatView.Effect) {
    when (effect) {
      ChatView.Effect.Navigation.Brain -> {
        val brainLink by inject<BrainLink>(mode = LazyThreadSafetyMode.SYNCHRONIZED)
        findNavController().navigateToDeepLinkWithDefaults(brainLink)
      }

      is ChatView.Effect.Navigation.DeepLink -> {
        // A null deeplink does nothing. Otherwise the effect's query parameter is appended before
        // parsing. An IllegalArgumentException, such as one thrown when no destination matches the
        // request, is logged at debug level and swallowed.
        effect.deeplink?.let { link ->
          try {
            Uri.parse(link.appendQuery(effect.queryParameter))
              .let { NavDeepLinkRequest.Builder.fromUri(it).build() }
              .run { findNavController().navigate(this) }
          } catch (e: IllegalArgumentException) {
            Logger.d(e)
          }
        }
      }

      is ChatView.Effect.Navigation.DepositFromPrimaryPocket -> {
        // The deposit link receives full TransferDetails built from the effect's account id and
        // amount. The withdraw branch below passes only Mode.WITHDRAW.
        val details = TransferDetails(Mode.DEPOSIT, effect.accountId, effect.amount)
        val transferLink by inject<TransferLink>(
          mode = LazyThreadSafetyMode.SYNCHRONIZED,
          parameters = { parametersOf(details) }
        )
        findNavController().navigateToDeepLinkWithDefaults(transferLink)
      }

      is ChatView.Effect.Navigation.Investments -> {
        val animation = effect.animation
        // The "investments" qualifier picks which PortfolioLink binding is injected. The effect's
        // animation is passed through rather than using defaults.
        val deeplink by inject<PortfolioLink>(mode = LazyThreadSafetyMode.SYNCHRONIZED, qualifier = named("investments"))
        findNavController().navigateToDeepLink(deeplink, animation)
      }

      ChatView.Effect.Navigation.Invite -> {
        // The injected ContactsRepository is passed directly to navigateToDeepLinkWithDefaults as
        // the link.
        val deepLink by inject<ContactsRepository>(mode = LazyThreadSafetyMode.SYNCHRONIZED)
        findNavController().navigateToDeepLinkWithDefaults(deepLink)
      }

      ChatView.Effect.Navigation.NotificationSettings -> {
        val deepLink by inject<NotificationSettingsLink>(mode = LazyThreadSafetyMode.SYNCHRONIZED)
        findNavController().navigateToDeepLinkWithDefaults(deepLink)
      }

      ChatView.Effect.Navigation.PrimaryLinkedAccount -> {
        // The boolean true is passed as an injection parameter to the LinkedAccountLink
        // definition.
        val deepLink by inject<LinkedAccountLink>(
          mode = LazyThreadSafetyMode.SYNCHRONIZED,
          parameters = { parametersOf(true) }
        )
        findNavController().navigateToDeepLinkWithDefaults(deepLink)
      }

      ChatView.Effect.Navigation.SaverAutomatic -> {
        val deepLink by inject<AutomaticDeepLinkSpec>(mode = LazyThreadSafetyMode.SYNCHRONIZED)
        findNavController().navigateToDeepLinkWithDefaults(deepLink)
      }

      ChatView.Effect.Navigation.SaverOverdraft -> {
        val deepLink by inject<OverdraftLink>(mode = LazyThreadSafetyMode.SYNCHRONIZED)
        findNavController().navigateToDeepLinkWithDefaults(deepLink)
      }

      ChatView.Effect.Navigation.SaverRoundUps -> {
        val deepLink by inject<RoundUpsLink>(mode = LazyThreadSafetyMode.SYNCHRONIZED)
        findNavController().navigateToDeepLinkWithDefaults(deepLink)
      }

      ChatView.Effect.Navigation.Splitter -> {
        // As with the linked-account link, true is supplied as the SplitterLink injection
        // parameter.
        val deepLink by inject<SplitterLink>(
          mode = LazyThreadSafetyMode.SYNCHRONIZED,
          parameters = { parametersOf(true) }
        )
        findNavController().navigateToDeepLinkWithDefaults(deepLink)
      }

      is ChatView.Effect.Navigation.WebView -> {
        val url = effect.url
        // The textOnColor theme attribute is resolved to a resource id, then to a color int, which
        // is used as the browser tab's toolbar color.
        val colorRes = binding.context.resolveResourceId(R.attr.textOnColor)
        val toolbarColor = ContextCompat.getColor(binding.context, colorRes)
        browserLauncher.launch(url, toolbarColor)
      }

      is ChatView.Effect.Navigation.WithdrawFromPrimaryPocket -> {
        val transferLink by inject<TransferLink>(
          mode = LazyThreadSafetyMode.SYNCHRONIZED,
          parameters = { parametersOf(Mode.WITHDRAW) }
        )
        findNavController().navigateToDeepLinkWithDefaults(transferLink)
      }

      ChatView.Effect.OpenIntercomHelp -> {
        // Opens Intercom's Messages space directly; no navigation controller is involved.
        Intercom.client().present(IntercomSpace.Messages)
      }
    }
  }
}
