/*
 * Shows the chat-to-a-human screen. The title and description nav args are passed into
 * SupportViewModel, and its scope flow is collected to set the title text and render the
 * description as markdown. The button opens the Intercom messenger, and the toolbar navigation
 * icon goes up one level. Collection is tied to the view lifecycle, not the fragment lifecycle, so
 * it stops when the view is destroyed.
 */
package com.renterio.support.view

import android.os.Bundle
import android.view.View
import app.ui.util.createMarkdown
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renterio.platform.view.BaseFragment
import com.renterio.support.R
import com.renterio.support.databinding.FragmentChatWithAHumanBinding
import io.intercom.android.sdk.Intercom
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.renterio.app.platform.lifecycle.context
import com.renterio.app.platform.lifecycle.viewBinding

internal class ChatToAHumanFragment : BaseFragment(R.layout.fragment_chat_with_a_human) {
    private val binding by viewBinding(FragmentChatWithAHumanBinding::bind)
    private val navArgs by navArgs<ChatToAHumanFragmentArgs>()
    /**
     * The parameters are read only when the view model is first accessed, so navArgs must be
     * available at that point.
     */
    private val viewModel by viewModel<SupportViewModel>(parameters = { parametersOf(navArgs.title, navArgs.description) })

    fun isBottomNavigationVisible(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
            button.setOnClickListener {
                Intercom.client().present()
            }
        }
        // Each emitted state has a nullable title and a nullable description.
        val state = viewModel.scope
        val viewLifecycleOwner = viewLifecycleOwner
        // Collect the screen state only while the view is at least started
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts each time it
            // returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                state.collect {
                    // A null field leaves the current view content as it is instead of clearing
                    // it.
                    it.title?.let {
                        binding.title.text = it
                    }
                    it.description?.let {
                        // A new markdown renderer is created for each emitted description.
                        createMarkdown(binding.context).setMarkdown(binding.description, it)
                    }
                }
            }
        }
    }
}
