/*
 * Shows a chat conversation inside a popup screen and routes taps on message buttons to web pages,
 * Intercom or the host screen. Messages come from ChatViewModel's LiveData and are drawn in a
 * reversed RecyclerView, with a fresh adapter for each emitted list. Button events arrive through
 * ChatMessageActionsViewModel, which the ChatMessageActionResolver handed to each adapter reports
 * to. Polling for messages starts when the view models are wired in onActivityCreated and again in
 * each onResume, and onPause stops it. A URL opens in a custom tab; failing that it goes to an
 * external browser, then to an in-app webview destination.
 */
package com.renterio.app.features.chat.view.fragments

import app.input.appendQuery
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.renterio.app.R
import com.renterio.app.databinding.FragmentChatBinding
import com.renterio.app.extensions.updateStatusBarRes
import com.renterio.app.features.chat.activity.PopupActivity
import com.renterio.app.features.chat.models.Message
import com.renterio.app.features.chat.models.MessageButton
import com.renterio.app.features.chat.view.customViews.ChatMessageActionResolver
import com.renterio.app.features.chat.view.models.ChatMessageActions
import com.renterio.app.features.chat.view.models.ChatMessageEventActions
import com.renterio.app.features.chat.view.recyclerviews.ChatRecyclerViewAdapter
import com.renterio.app.features.chat.view.util.ChatActionUtil
import com.renterio.app.features.chat.view.util.CustomTabsCreator
import com.renterio.app.features.chat.view.viewmodels.ChatMessageActionsViewModel
import com.renterio.app.features.chat.view.viewmodels.ChatViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.support.view.PlumHelpSheetDialogHelper
import com.renterio.ui.toolbar.PlumToolbarRightButtonListener
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.getSmoothVerticalLayoutManager
import io.intercom.android.sdk.Intercom
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChatFragment : BaseFragment(R.layout.fragment_chat) {

    /**
     * Assigned in onViewCreated, which runs before onActivityCreated registers the message
     * observer, so it is set before any adapter is built with it.
     */
    private lateinit var chatMessageActionResolver: ChatMessageActionResolver
    private val chatViewModel: ChatViewModel by viewModel()
    private val chatMessageActionsViewModel: ChatMessageActionsViewModel by viewModel()
    private val binding: FragmentChatBinding by viewBinding(FragmentChatBinding::bind)
    /**
     * Holds the last value from tokenLiveData and stays empty until that first emission;
     * openPlumWebviewUrl reads it at the moment a URL is opened.
     */
    private var token: String = ""

    override fun isScreenEligibleForLock(): Boolean {
        return false
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews(view)
        initializeToolbar()
        initializeStatusBar()
        initializeScrollListener()
    }

    private fun initializeScrollListener() {
        binding.toolbar.setupShadowOnToolbarOnScroll(
            binding.rvChat
        )
    }

    private fun initializeStatusBar() {
        activity?.apply {
            updateStatusBarRes(this, R.color.transparent)
        }
    }

    private fun initializeToolbar() {
        with(binding.toolbar) {
            // Both closing paths act only when the host is a PopupActivity; under any other host
            // the tap does nothing.
            setNavigationOnClickListener {
                (activity as? PopupActivity)?.closePopup()
            }
            setRightClickToolbarListener(object : PlumToolbarRightButtonListener {
                override fun onRightButtonClicked() {
                    PlumHelpSheetDialogHelper.showHelpDialog(context)
                }
            })
        }
    }

    override fun onResume() {
        // Polling is tied to visibility: resuming restarts it and pausing stops it, so no polling
        // runs while the screen is in the background.
        super.onResume()
        chatViewModel.executePollChat()
    }

    override fun onPause() {
        super.onPause()
        chatViewModel.stopPolling()
    }

    private fun initializeViews(view: View) {
        chatMessageActionResolver = ChatMessageActionResolver(chatMessageActionsViewModel)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initializeViewModels()
        initializeRecyclerView()
    }

    private fun initializeViewModels() {
        initializeChatViewModel()
        initializeChatMessageActionsViewModel()
    }

    private fun initializeChatMessageActionsViewModel() {
        with(chatMessageActionsViewModel) {
            // Observers are bound to viewLifecycleOwner, so they are removed when the view is
            // destroyed even though the fragment itself may survive.
            chatActionsLiveData.observe(viewLifecycleOwner, Observer(::handleMessageActions))
            postBackButtonMessage.observe(viewLifecycleOwner, Observer(::onPostBackMessage))
            plumWebviewLiveData.observe(viewLifecycleOwner, Observer(::onPlumUrl))
            webviewLiveData.observe(viewLifecycleOwner, Observer(::onWebviewUrl))
        }
    }

    private fun initializeChatViewModel() {
        with(chatViewModel) {
            messagesLiveData.observe(viewLifecycleOwner, Observer(::renderMessageList))
            tokenLiveData.observe(viewLifecycleOwner, Observer(::getTokenString))
            // The observers above are registered before these calls, so the token and message
            // results reach renderMessageList and getTokenString.
            getToken()
            executePollChat()
            updateChatDetails()
        }
    }

    private fun getTokenString(tokenValue: String) {
        this.token = tokenValue
    }


    private fun renderMessageList(messages: List<Message>) {
        // A new adapter is attached for every list emission, which resets the scroll position, so
        // the scroll below is needed to show the end of the list again.
        refreshAdapter(messages)
        binding.rvChat.scrollToPosition(0)
    }

    private fun refreshAdapter(messages: List<Message>) {
        attachAdapter(messages)
    }

    private fun initializeRecyclerView() {
        attachLayoutManager()
    }

    private fun attachLayoutManager() {
        binding.rvChat.apply {
            layoutManager =
                getSmoothVerticalLayoutManager(this@ChatFragment.context).apply {
                    // With reverseLayout, adapter position 0 is drawn at the bottom, which is why
                    // renderMessageList scrolls to 0 after each refresh.
                    reverseLayout = true
                    stackFromEnd = true
                }
        }
    }

    private fun attachAdapter(messageList: List<Message>) {
        binding.rvChat.apply {
            adapter =
                ChatRecyclerViewAdapter(
                    messageList,
                    chatMessageActionResolver
                )
        }
    }

    private fun onWebviewUrl(url: String) {
        openWebviewUrl(url)
    }

    private fun onPlumUrl(url: String) {
        openPlumWebviewUrl(url)
    }

    private fun onPostBackMessage(message: MessageButton) {
        chatViewModel.postBack(message)
    }

    private fun handleMessageActions(action: ChatMessageEventActions) {
        // Only OPEN_INTERCOM_HELP is handled inside this screen; every other action value takes
        // the openActionInMain path.
        when (action.chatMessageActions) {
            ChatMessageActions.OPEN_INTERCOM_HELP -> {
                openIntercomHelp()
            }
            else -> {
                openActionInMain(action)
            }
        }
    }

    private fun openActionInMain(action: ChatMessageEventActions) {
        // The action is left in ChatActionUtil before the popup closes; if the host is not a
        // PopupActivity, it is stored but the popup stays open.
        ChatActionUtil.action = action
        (activity as? PopupActivity)?.closePopup()
    }

    private fun openIntercomHelp() {
        Intercom.client().displayMessenger()
    }

    private fun openPlumWebviewUrl(url: String) {
        // The query uses whatever token is held at this moment, so a URL opened before
        // tokenLiveData emits gets an empty api_token value.
        val finalUrl = url.appendQuery("api_token=$token")
        // If the fragment is detached, the context is null and nothing opens.
        context?.let {
            customTabCreator(finalUrl).createCustomTabs(finalUrl, ContextCompat.getColor(it, R.color.white))
        }

    }

    private fun openWebviewUrl(url: String) {
        context?.let {
            customTabCreator(url).createCustomTabs(url, ContextCompat.getColor(it, R.color.white))
        }

    }

    /**
     * The listener keeps the URL so that onNoChromeFound can fall back to an external browser with
     * it. requireContext cannot fail here because both callers run inside context?.let.
     */
    private fun customTabCreator(finalUrl: String?): CustomTabsCreator {
        return CustomTabsCreator(
            requireContext(),
            object : CustomTabsCreator.CustomTabsCreatorListener {
                override fun onNoChromeFound() {
                    goToExternalWebBrowser(finalUrl)
                }
            })
    }

    private fun goToExternalWebBrowser(finalUrl: String?) {
        context?.let { context ->
            Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(finalUrl)
                // A null result means no installed activity can handle ACTION_VIEW for this URI,
                // so the in-app webview is used instead.
                if (resolveActivity(context.packageManager) != null) {
                    context.startActivity(this)
                } else {
                    // No browser installed
                    navigateToCustomWebview(finalUrl)
                }
            }
        }

    }

    private fun navigateToCustomWebview(finalUrl: String?) {
        val bundle = Bundle().apply {
            // The URL is passed as a Serializable under the "url" key of the navigation arguments.
            putSerializable("url", finalUrl)
        }
        findNavController().navigate(R.id.to_chatWebviewFragment, bundle)
    }

}
