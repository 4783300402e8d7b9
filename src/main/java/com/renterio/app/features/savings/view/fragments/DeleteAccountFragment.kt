/*
 * Runs the screen where a pocket is deleted by dragging its card down past a laser line. The touch
 * listener reports drag start, movement, release and end through four callbacks. Movement
 * repositions the card and a burned overlay, grows the overlay and calls the view model once the
 * card's top reaches the laser. The view model supplies the pocket to display and emits delete
 * statuses: completion navigates to a confirmation screen, and failures show an error snackbar.
 * Views and the screen height are set up in onViewCreated, before onActivityCreated subscribes to
 * the view model.
 */
package com.renterio.app.features.savings.view.fragments

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.renterio.app.R
import com.renterio.app.extensions.updateStatusBarAttr
import com.renterio.app.features.savings.view.models.Completed
import com.renterio.app.features.savings.view.models.DeleteNetworkStatus
import com.renterio.app.features.savings.view.models.Failed
import com.renterio.app.features.savings.view.models.FailedPendingTransaction
import com.renterio.app.features.savings.view.models.Started
import com.renterio.app.features.savings.view.viewmodel.DeleteAccountViewModel
import com.renterio.app.features.savings.view.views.Pocket
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.ui.cards.PlumPocketCardView
import com.renterio.ui.toolbar.PlumToolbar
import com.renterio.ui.utils.getLocaleCompat
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.getThemedColor
import com.renterio.ui.utils.goneAnimator
import com.renterio.ui.utils.heightAnimator
import com.renterio.ui.utils.objectAnimatorScaleXY
import com.renterio.ui.utils.objectAnimatorTranslationY
import com.renterio.ui.utils.showPlumSnackBarErrorToast
import com.renterio.ui.utils.visibleAnimator
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DeleteAccountFragment : BaseFragment(R.layout.fragment_delete_account) {
	private val args: DeleteAccountFragmentArgs by navArgs()
	/**
	 * The pocket from the navigation arguments is passed to the view model as a Koin parameter, so
	 * the arguments are read when the view model is first used in initializeViewModel.
	 */
	private val viewModel: DeleteAccountViewModel by viewModel { parametersOf(args.pocket) }

	private lateinit var toolbar: PlumToolbar
	private lateinit var card: PlumPocketCardView
	private lateinit var titleTextView: TextView
	private lateinit var arrowView: View
	private lateinit var laserView: View
	private lateinit var burnedView: View
	/**
	 * Filled by initializeMaxScreenHeight; height stays 0 until then and is the distance
	 * goToEndCardPosition slides the card.
	 */
	private val displayMetrics = DisplayMetrics()
	private var height: Int = 0

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		initializeViews(view)
		initializeToolbar()
		initializeListeners()
		initializeMaxScreenHeight()
		activity?.updateStatusBarAttr(R.attr.cancellationColor)
	}

	private fun initializeMaxScreenHeight() {
		activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
		height = displayMetrics.heightPixels
	}

	/**
	 * Subscribing here runs after onViewCreated, so the card and other views already exist when
	 * the first pocket or status arrives.
	 */
	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		initializeViewModel()
	}

	private fun initializeViews(view: View) {
		toolbar = view.findViewById(R.id.toolbar)
		card = view.findViewById(R.id.ppcv_pocket_card)
		titleTextView = view.findViewById(R.id.tv_title)
		arrowView = view.findViewById(R.id.v_arrow)
		laserView = view.findViewById(R.id.v_laser)
		burnedView = view.findViewById(R.id.v_burned)
	}

	private fun initializeToolbar() {
		toolbar.setNavigationOnClickListener {
			backPressedAction()
		}
	}

	private fun backPressedAction() {
		findNavController().popBackStack()
	}

	private fun initializeListeners() {
		// The touch listener gets the laser view along with the callbacks for start, move, release
		// and end.
		card.setOnTouchListener(
            TouchListener(
                ::onTouchStart,
                ::onMove,
                ::onRelease,
                ::onEnd,
                laserView
            )
        )
		// Long-pressing the arrow also reports that the card passed the laser; returning false
		// marks the long click as not consumed.
		arrowView.setOnLongClickListener {
			viewModel.cardPassedLaser()
			false
		}
	}

	private fun onTouchStart() {
		hideViews()
		scaleDownCard()
	}

	private fun onMove(y: Float) {
		card.y = y
		// Keeps the overlay's bottom on the card's bottom: with card height 400, y 300 and overlay
		// height 100, the overlay top is 600 and its bottom is 700, which is 300 + 400.
		burnedView.y = card.height + y - burnedView.height
		updatePocketBurned(y)
	}

	private fun onRelease() {
		returnCardToInitialPosition()
		showViews()
		scaleUpCard()
	}

	private fun onEnd() {
		goToEndCardPosition()
		scaleUpCard()
	}

	private fun scaleDownCard() {
		card.objectAnimatorScaleXY(0.95F, 150L, AccelerateInterpolator())
	}

	private fun scaleUpCard() {
		card.objectAnimatorScaleXY(1F, 150L, DecelerateInterpolator())
	}

	/**
	 * Animating translation to 0 puts both views back at their layout positions, undoing the
	 * offsets left by setting y directly in onMove.
	 */
	private fun returnCardToInitialPosition() {
		card.objectAnimatorTranslationY(0F, 500L, DecelerateInterpolator())
		burnedView.objectAnimatorTranslationY(0F, 500L, DecelerateInterpolator())
	}

	private fun goToEndCardPosition() {
		// Sliding by the full display height moves both views down by at least their own height.
		card.objectAnimatorTranslationY(height.toFloat(), 500L, DecelerateInterpolator())
		burnedView.objectAnimatorTranslationY(height.toFloat(), 500L, DecelerateInterpolator())
	}

	private fun initializeViewModel() {
		viewModel.initialize()
		viewModel.pocketLiveData.observe(
			viewLifecycleOwner,
			Observer { pocket ->
				showPocket(pocket)
			}
		)
		viewModel.deletedSingleLiveEvent.observe(viewLifecycleOwner, Observer { networkStatus ->
			onDeleted(networkStatus)
		})
	}

	private fun onDeleted(deletedNetworkStatus: DeleteNetworkStatus) {
		// Started goes to a handler with an empty body, Completed carries whether the pocket was
		// an interest account to the confirmation screen, and the two failure kinds show different
		// messages.
		when (deletedNetworkStatus) {
			is Started -> networkWorkStarted()
			is Completed -> navigateToSuccessScreen(deletedNetworkStatus.wasInterestAccount)
			is FailedPendingTransaction ->
				showPlumSnackBarErrorToast(getString(R.string.deletePocketFailedTransactionKey))
			is Failed -> showPlumSnackBarErrorToast(getString(R.string.deletePocketFailedGenericKey))
		}
	}

	private fun networkWorkStarted() {
	}

	private fun navigateToSuccessScreen(wasInterestAccount: Boolean) {
		    findNavController().navigate(DeleteAccountFragmentDirections.toDeleteAccountConfirmation(wasInterestAccount))
	}

	private fun updatePocketBurned(y: Float) {
		// Grow the burned overlay to cover the part of the card below the laser
		val burnedViewHeight: Int = (card.height + y - laserView.y).toInt()
		// With card height 400, y 500 and laser y 700 the height is 200. It is applied only when
		// it exceeds the current height, so the overlay never shrinks during a drag. Each growth
		// is applied at once with a zero duration and triggers a haptic pulse.
		if (burnedViewHeight > 0 && burnedViewHeight > burnedView.height) {
			burnedView.heightAnimator(burnedViewHeight, 0L)
			burnedView.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
		}
		// This runs on every move event while the card's top edge is at or below the laser, so the
		// view model may be told more than once.
		if (y >= laserView.y) {
			viewModel.cardPassedLaser()
		}
	}

	private fun showPocket(pocket: Pocket) {
		// Nothing is drawn when the fragment has no context.
		context?.let { context ->
			card.setPocketAmount(
                pocket.pocketAmount.formatCurrency(card.getLocaleCompat())
            )
			card.setPocketCardBackgroundColor(context.getThemedColor(pocket.colorAttr))
			card.setEmojiTextView(pocket.emoji)
			card.setPocketTitle(pocket.pocketName)
			card.setPocketSubtitle(pocket.getSubtitle(card.resources))
			// The progress is null when the pocket has no goal.
			card.setPocketProgress(pocket.pocketGoal?.completionPercentage)
		}
	}

	private fun showViews() {
		titleTextView.visibleAnimator()
		arrowView.visibleAnimator()
	}

	private fun hideViews() {
		titleTextView.goneAnimator()
		arrowView.goneAnimator()
	}
}
