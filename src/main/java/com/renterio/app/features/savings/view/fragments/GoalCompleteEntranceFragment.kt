/*
 * Shows a celebration screen for a completed savings pocket: a pocket card filled from the
 * navigation argument, a MotionLayout animation that pulses an emoji and then rains emoji
 * confetti, and buttons for finishing and for sharing an invite. Clicks go to the view model, and
 * the fragment reacts to what the view model publishes through LiveData. A continue state
 * navigates on with the card as a shared element. Invite details become an image-and-text share
 * intent, and the earnings amount labels the share button. Delayed posts and running confetti
 * streams are held in fields so that onDestroyView can cancel them.
 */
package com.renterio.app.features.savings.view.fragments

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.StrictMode
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.navArgs
import com.github.jinatonic.confetti.CommonConfetti
import com.github.jinatonic.confetti.ConfettiManager
import com.renterio.app.R
import com.renterio.app.databinding.FragmentGoalCompleteEntranceBinding
import com.renterio.app.features.savings.view.models.GoalCompletedInviteView
import com.renterio.app.features.savings.view.models.GoalCompletedViewState
import com.renterio.app.features.savings.view.viewmodel.GoalCompletedViewModel
import com.renterio.app.features.savings.view.views.Pocket
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.utils.createImageAppsIntent
import com.renterio.ui.cards.PlumPocketCardView
import com.renterio.ui.utils.MotionLayoutTransitionListener
import com.renterio.ui.utils.getBitmapUri
import com.renterio.ui.utils.exportToBitmap
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.getLocaleCompat
import com.renterio.ui.utils.getThemedColor
import com.renterio.ui.utils.pulsateImage
import com.renterio.ui.views.PlumBubbleView
import com.renterio.utilities.Amount
import org.koin.androidx.viewmodel.ext.android.viewModel

class GoalCompleteEntranceFragment : BaseFragment(R.layout.fragment_goal_complete_entrance) {

    private val args: GoalCompleteEntranceFragmentArgs by navArgs()
    private val viewModel: GoalCompletedViewModel by viewModel()
    private val binding: FragmentGoalCompleteEntranceBinding by viewBinding(FragmentGoalCompleteEntranceBinding::bind)

    /**
     * Keeps every confetti stream started by rainEmojis so each one can be terminated when the
     * view is destroyed.
     */
    private val activeConfettiManagers: MutableList<ConfettiManager> = mutableListOf()

    /**
     * One handler is shared by all delayed emoji posts, so a single
     * removeCallbacksAndMessages(null) cancels any that are still pending.
     */
    private val emojiHandler = Handler()

    private val emojis = arrayOf("💰", "💵", "🤑", "🎉", "💸", "🧧")

    /**
     * The observers are attached to the view lifecycle before viewModel.initialize runs. Card
     * population reads only the argument, so it does not depend on the view model.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViewModel()
        initializeListeners()
        populateCard(args.pocket)
    }

    /**
     * Pending posts are removed before the managers are cleared. Otherwise a post that fires late
     * could add a new stream to the list after teardown.
     */
    override fun onDestroyView() {
        emojiHandler.removeCallbacksAndMessages(null)
        activeConfettiManagers.forEach { it.terminate() }
        activeConfettiManagers.clear()
        super.onDestroyView()
    }

    private fun initializeViewModel() {
        viewModel.inviteEarningsAmount.observe(viewLifecycleOwner) { handleEarningsAmount(it) }
        viewModel.inviteDetails.observe(viewLifecycleOwner) { handleInviteDetails(it) }
        viewModel.goalCompletedViewStatusLiveData.observe(viewLifecycleOwner) { handleState(it) }
        // The same Pocket argument that fills the card also seeds the view model.
        viewModel.initialize(pocket = args.pocket)
    }

    private fun initializeListeners() {
        initializeOnClickListeners()
        initializeMotionListener()
    }

    private fun populateCard(pocket: Pocket) {
        with(binding.ppcvPocketCard) {
            // Shared element transition name used when navigating to the next step
            transitionName = getString(R.string.transitionNamePocketBackground)

            setPocketAmount(pocket.pocketAmount.formatCurrency(this.getLocaleCompat()))
            setPocketCardBackgroundColor(context.getThemedColor(pocket.colorAttr))
            setEmojiTextView(pocket.emoji)
            setPocketTitle(pocket.pocketName)
            setPocketSubtitle(pocket.getSubtitle(this.resources))
            // completionPercentage is null when the pocket has no goal, and that null is passed to
            // the card as is.
            setPocketProgress(pocket.pocketGoal?.completionPercentage)
        }
    }

    /**
     * The amount is formatted with the button's locale and placed into the invite-and-earn title
     * string.
     */
    private fun handleEarningsAmount(earnings: Amount) {
        binding.btnShare.text = getString(R.string.inviteAndEarnTitleKey, earnings.formatCurrency(binding.btnShare.getLocaleCompat()))
    }

    /**
     * Only CONTINUE_CLICKED leads to an action. Every other state is ignored here.
     */
    private fun handleState(state: GoalCompletedViewState) {
        when (state) {
            GoalCompletedViewState.CONTINUE_CLICKED -> {
                navigateToCompletedPocketActions(args.pocket, binding.ppcvPocketCard)
            }
            else -> {
            }
        }
    }

    /**
     * Both buttons only notify the view model. Navigation and sharing happen later, when the
     * resulting LiveData values arrive.
     */
    private fun initializeOnClickListeners() = with(binding) {
        btnDone.setOnClickListener { viewModel.onCompleteButtonClicked() }
        btnShare.setOnClickListener { viewModel.onShareButtonClicked() }
    }

    private fun initializeMotionListener() = with(binding) {
        motionLayout.setTransitionListener(object : MotionLayoutTransitionListener() {
            // startId identifies the constraint set the transition leaves, so the pulse begins on
            // the first move away from firstSet.
            override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
                // When leaving the first set, start pulsating the emoji
                if (startId == R.id.firstSet) {
                    etv.pulsateImage(400)
                }
            }

            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                super.onTransitionCompleted(motionLayout, currentId)
                // When we reach the fifth set, let's rain emojis
                if (currentId == R.id.fifthSet) {
                    rainEmojis()
                }
            }

        })
    }

    private fun rainEmojis() {
        // The handler binds to the Looper of the thread that created the fragment; the stream
        // starts 200 ms later on that thread.
        emojiHandler.postDelayed({
            activeConfettiManagers.add(generateStream())
        }, 200)
    }

    private fun generateStream(): ConfettiManager {
        // Each call creates a new raining-emoji manager over the MotionLayout, streaming for 3000
        // ms.
        return CommonConfetti.emojiRainingConfetti(binding.motionLayout as ViewGroup, emojis)
            .stream(3000)
    }

    /**
     * The card is mapped to the transition name set in populateCard, so the next fragment can
     * match it as a shared element.
     */
    private fun navigateToCompletedPocketActions(pocket: Pocket, card: PlumPocketCardView) {
        val extras = FragmentNavigatorExtras(
            card to card.transitionName
        )

        findNavController().navigate(
            GoalCompleteEntranceFragmentDirections.actionGoalCompleteEntranceFragmentToGoalCompleteNextStepFragment(pocket), extras
        )
    }

    /**
     * The body template takes the pocket name twice, once alongside the emoji and once before the
     * URL.
     */
    private fun handleInviteDetails(goalInvite: GoalCompletedInviteView) {
        val inviteMessageTitle = getString(
            R.string.invitePocketCompleteTitleKey,
            goalInvite.userName,
            goalInvite.pocketName,
            goalInvite.emojiIcon
        )
        val inviteMessageBody = getString(
            R.string.invitePocketCompleteMessageKey,
            goalInvite.pocketName,
            goalInvite.emojiIcon,
            goalInvite.pocketName,
            goalInvite.url
        )

        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())

        // When the fragment has no context, no intent is created. Otherwise the title is drawn
        // into a bubble image whose Uri is shared together with the body and title text.
        context?.createImageAppsIntent(
            requireContext().let {
                createBitmapForInviteUsers(context = it, message = inviteMessageTitle)
            },
            inviteMessageBody,
            inviteMessageTitle
        )
    }

    /**
     * The bubble layout is inflated without a parent, rendered to a bitmap, and turned into a Uri,
     * which may be null according to the return type.
     */
    private fun createBitmapForInviteUsers(context: Context, message: String): Uri? {
        val view = layoutInflater.inflate(R.layout.view_buble_invite, null)
        view.findViewById<PlumBubbleView>(R.id.pbv).setPlumBubbleViewText(message)
        val bitmap = view.exportToBitmap()
        return bitmap.getBitmapUri(context)
    }
}

private const val emojiRainDelay = 200L
private const val emojiRainDuration = 3000L
private const val pulsateDuration = 400L
