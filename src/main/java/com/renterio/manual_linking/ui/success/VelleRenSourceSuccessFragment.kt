/*
 * Renders a success screen whose header, step list and visibility of content, loading shimmer and
 * error layouts all follow the view model's UI state. The continue button, back press and error
 * button all send OnGoToHome, and the view model's effects then either request the lock or open
 * the create-PIN deep link. State and effects are collected in separate coroutines tied to the
 * view lifecycle. Each state with step content rebuilds the rows and fades the unfinished ones in
 * one after another.
 */
package com.renterio.manual_linking.ui.success

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.renterio.manual_linking.R
import com.renterio.manual_linking.databinding.FragmentVelleRenSourceSuccessBinding
import com.renterio.platform.extensions.CancellableAnimatorListener
import com.renterio.platform.extensions.setShimmerActive
import com.renterio.platform.view.BaseFragment
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.Logger
import app.navigation.api.CreatePinTarget
import app.navigation.api.navigateToDeepLinkWithDefaults
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import theme.R as ThemeR
import toolbar.setupToolbar
import app.ui.util.CustomTabsLauncher
import ui.resolveColor
import com.renterio.app.platform.lifecycle.context
import com.renterio.app.platform.lifecycle.viewBinding

class VelleRenSourceSuccessFragment :
  BaseFragment(R.layout.fragment_manual_funding_source_success) {
  private val binding by viewBinding(FragmentVelleRenSourceSuccessBinding::bind)
  private val viewModel by viewModel<VelleRenSourceSuccessViewModel>()
  override val isLockEnabled = false
  /**
   * Injected with this fragment as its parameter; used only by the link spans in the step
   * subtitles.
   */
  private val launcher by inject<CustomTabsLauncher> {
    parametersOf(this)
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)

    // Setup toolbar
    setupToolbar(binding.toolbar, binding.nsvVelleRenSourceSuccessContent)

    // Setup button listeners
    binding.mbVelleRenSourceSuccessContinue.setOnClickListener {
      viewModel.onAction(VelleRenSourceSuccessAction.OnGoToHome)
    }

    // Back press
    addBackPressedCallback { viewModel.onAction(VelleRenSourceSuccessAction.OnGoToHome) }

    initializeViewModel()
  }

  private fun initializeViewModel() {
    with(viewModel) {
      // Observe UI state
      val stateOwner = viewLifecycleOwner
      stateOwner.lifecycleScope.launch {
        // With CREATED, collection runs from view creation until the view is destroyed, so the UI
        // keeps updating while the fragment is stopped.
        stateOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
          uiState.collect { state ->
            setupState(state)
            // A null content or header leaves the rows or header text from an earlier state in
            // place.
            state.nextSteps?.content?.let { content -> updateNextSteps(content) }
            val header = state.nextSteps?.header
            if (header != null) {
              binding.headerTitle.text = header.title
              binding.headerSubtitle.text = header.subtitle
            }
          }
        }
      }

      val effectsOwner = viewLifecycleOwner
      effectsOwner.lifecycleScope.launch {
        effectsOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
          effects.collect { effect ->
            when (effect) {
              // NavigateHome has no handling here.
              VelleRenSourceSuccessEffect.Effect.NavigateHome -> {}
              VelleRenSourceSuccessEffect.Effect.NavigateToLogin -> requestLock()
              VelleRenSourceSuccessEffect.Effect.NavigateToNextSteps -> navigateToCreatePinScreen()
            }
          }
        }
      }

      // Called after both collectors are launched, so the state and effects it leads to have
      // collectors waiting for them.
      presentNextSteps()
    }
  }

  private fun navigateToCreatePinScreen() {
    // A fresh lazy delegate is made on each call and resolved on the next line with no parameters.
    val createPinTarget by inject<CreatePinTarget> { parametersOf() }
    findNavController().navigateToDeepLinkWithDefaults(createPinTarget)
  }

  private fun updateNextSteps(content: UiNextSteps.StepsContent) {
    binding.contentTitle.text = content.title
    // Clearing first stops repeated state emissions from stacking duplicate rows.
    binding.llVelleRenSourceSuccessContentSteps.removeAllViews()

    // All rows are built first, then added fully transparent so that animateSteps controls when
    // each one appears.
    content.nextSteps.map { step ->
      val stepContext = binding.context
      val onLinkClicked: (String) -> Unit = launcher::buildAndLaunch
      StepRow(stepContext).apply {
        layoutParams =
          LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)

        titleTextView.text = step.title
        val stepSubtitleView = subtitleTextView
        subtitleTextView.movementMethod = LinkMovementMethod.getInstance()

        val subtitle = step.subtitle
        // The link label follows the subtitle text after a space, for example "Read more" and
        // "here" give "Read more here".
        val spannable = SpannableString.valueOf("${subtitle.text} ${subtitle.url.text}")
        val label = subtitle.url.text
        val styles = listOf(
          ForegroundColorSpan(context.resolveColor(ThemeR.attr.colorPrimary)),
          object : ClickableSpan() {
            override fun onClick(widget: View) {
              onLinkClicked(subtitle.url.url)
            }
          }
        )
        // Styles only the link label inside the subtitle; failures are logged and the plain text is kept
        try {
          // For "Read more here", start is 10 and the range is 10..14, so setSpan covers "here"
          // with an exclusive end of 14. indexOf takes the first match, so a label that also
          // appears earlier in the text gets styled there instead. A start of -1 makes setSpan
          // throw; the exception is logged and the unstyled text is shown.
          val start = spannable.indexOf(label)
          val range = IntRange(start, label.length + start)
          for (style in styles) {
            spannable.setSpan(style, range.first, range.last, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
          }
        } catch (e: Throwable) {
          Logger.log(e)
        }
        stepSubtitleView.text = spannable
        emojiTextView.setEmojiText(step.emoji)

        // Dotted connectors are hidden above the first step and below the last one.
        topDottedLink.isVisible = !step.isFirst
        bottomDottedLink.isVisible = !step.isLast
        // animateSteps reads this flag to decide whether the row fades in.
        completed = step.completed
      }
    }.forEach {
      it.alpha = 0f
      binding.llVelleRenSourceSuccessContentSteps.addView(it)
    }

    animateSteps()
  }

  private fun animateSteps() {
    viewLifecycleOwner.lifecycleScope.launch {
      // Completed rows appear at once. Each other row waits 300 ms, then fades over 300 ms before
      // the next one starts, so a third pending row begins fading at about 1500 ms.
      binding.llVelleRenSourceSuccessContentSteps.children.filterIsInstance<StepRow>().forEach { stepView ->
        if (stepView.completed) {
          stepView.alpha = 1f
        } else {
          val animator = stepView.animate().alpha(1f)
            .setStartDelay(300)
            .setDuration(300)
            .setInterpolator(DecelerateInterpolator())
          // Waits for each step to finish fading in before the next one starts
          suspendCancellableCoroutine<Unit> { cancellableContinuation ->
            animator.setListener(CancellableAnimatorListener(cancellableContinuation))
            // The coroutine stays suspended until the listener resumes it, which makes the fades
            // run in order.
            animator.start()
          }
        }
      }
    }
  }

  /**
   * Content and the continue button show only when the state is neither loading nor failed.
   */
  private fun setupState(state: VelleRenSourceSuccessUiState) {
    // Animate content scroll visibility
    animateContentVisibility(
      binding.nsvVelleRenSourceSuccessContent,
      !state.loading && !state.failed
    )

    // Animate continue button visibility
    animateContentVisibility(
      binding.mbVelleRenSourceSuccessContinue,
      !state.loading && !state.failed
    )

    // Animate loading view
    binding.loadingIncluded.root.setShimmerActive(state.loading)
    animateContentVisibility(
      binding.loadingIncluded.root,
      state.loading
    )

    // Animate error layout visibility
    animateContentVisibility(
      binding.errorLayout.root,
      state.failed
    )
    // Setup retry button
    binding.errorLayout.actionButton.setOnClickListener {
      // Set again on every state emission, and it sends OnGoToHome like the continue button.
      viewModel.onAction(VelleRenSourceSuccessAction.OnGoToHome)
    }
  }

  // Fades the view in or out over 200 ms and updates its visibility with the animation
  private fun animateContentVisibility(view: View, visible: Boolean) {
    if (visible) {
      // Runs on every emission, even when nothing changed. A view that is already shown keeps its
      // current alpha and animates up from it.
      if (!view.isVisible) {
        // A hidden view starts transparent, so only a view that becomes visible plays the
        // fade-in.
        view.alpha = 0f
      }
      view.animate().alpha(1f).setDuration(200)
        .setListener(object : AnimatorListenerAdapter() {
          override fun onAnimationStart(animation: Animator) {
            // The view is made visible when the animation starts, so the fade-in can be seen.
            view.isVisible = visible
          }
        })
    } else {
      if (!view.isVisible) {
        // A view that is already hidden is set to full alpha, then fades to zero while it stays
        // hidden.
        view.alpha = 1f
      }
      view.animate().alpha(0f).setDuration(200)
        .setListener(object : AnimatorListenerAdapter() {
          override fun onAnimationEnd(animation: Animator) {
            // The view is hidden only at the end, so the fade-out plays before it disappears.
            view.isVisible = visible
          }
        })
    }
  }
}
