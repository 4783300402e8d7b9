/*
 * Runs a delete-account screen where the user drags a pocket card down to a laser view, and
 * reaching it triggers deletion. A LaserSwipeTouchListener on the card calls four callbacks in
 * this fragment. Start fades the hints and presses the card. Move positions the card and grows the
 * burned area. Release animates everything back, and end slides the card and burned area off by
 * the root height. When the card's top reaches the laser, the view model starts the deletion, and
 * its pocket and UI state are observed for the view.
 */
package com.renterio.pockets.ui.delete

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.util.fadeIn
import app.ui.util.fadeOut
import app.ui.util.pressDown
import app.ui.util.translateY
import com.renterio.platform.extensions.setStatusBarColorRes
import com.renterio.platform.view.BaseFragment
import com.renterio.pockets.R
import com.renterio.app.databinding.FragmentDeleteAccountBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import theme.R as ThemeR
import com.renterio.app.platform.lifecycle.viewBinding

class DeleteAccountFragment :
    BaseFragment(R.layout.fragment_delete_account) {

    private val navArgs: DeleteAccountFragmentArgs by navArgs()
    /**
     * The view model is built with the pocket from the navigation arguments, passed as a Koin
     * parameter.
     */
    internal val viewModel: DeleteAccountViewModel by viewModel { parametersOf(navArgs.pocket) }
    internal val binding: FragmentDeleteAccountBinding by viewBinding(FragmentDeleteAccountBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
            val laserSwipeTouchListener = LaserSwipeTouchListener(
                onStart = ::onTouchStart,
                onMove = ::onMove,
                onRelease = ::onRelease,
                onEnd = ::onEnd,
                laserView = vLaser
            )
            // All touch handling on the card goes through this listener, which also gets the laser
            // view.
            ppcvPocketCard.setOnTouchListener(laserSwipeTouchListener)
            // Returning true consumes the long click after showing the laser.
            vArrow.setOnLongClickListener {
                vLaser.isVisible = true
                true
            }
        }
        activity?.setStatusBarColorRes(ThemeR.attr.cancellationColor)
        with(viewModel) {
            // Posts the constructor's pocket so that both the observer and cardPassedLaser can
            // read it from selectedPocket.
            selectedPocket.postValue(pocket)
            // The two observers are both DeleteAccountObserver instances, told apart only by the
            // number passed.
            selectedPocket.observe(viewLifecycleOwner, DeleteAccountObserver(this@DeleteAccountFragment, 0)::invoke)
            uiState.observe(viewLifecycleOwner, DeleteAccountObserver(this@DeleteAccountFragment, 1)::invoke)
        }
    }

    private fun onTouchStart() {
        with(binding) {
            tvTitle.fadeOut()
            vArrow.fadeOut()
            ppcvPocketCard.pressDown(AccelerateInterpolator())
        }
    }

    // Moves the card, grows the burned area once the card's bottom passes the laser
    // and deletes the account when the card's top reaches it.
    private fun onMove(pocketY: Float) {
        with(binding) {
            ppcvPocketCard.y = pocketY
            // Keeps the burned area's bottom edge on the card's bottom edge: pocketY 100, card
            // height 200 and burned height 50 put it at y 250.
            vBurned.y = pocketY + ppcvPocketCard.height - vBurned.height

            // Measures how far the card's bottom is below the laser: pocketY 300, card height 200
            // and laser y 450 give 50.
            val bottomToLaserDiff: Int = (pocketY + ppcvPocketCard.height - vLaser.y).toInt()
            // The burned area only grows during a move and never shrinks, and each growth also
            // triggers a haptic pulse.
            if (bottomToLaserDiff > 0 && bottomToLaserDiff > vBurned.height) {
                ValueAnimator.ofInt(vBurned.measuredHeight, bottomToLaserDiff).apply {
                    addUpdateListener { animator ->
                        vBurned.updateLayoutParams { height = animator.animatedValue as Int }
                    }
                    // A zero duration makes the new height apply at once.
                    duration = 0
                    start()
                }
                vBurned.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
            }
            // This check holds again on each later move, and the view model ignores the repeats.
            if (pocketY >= vLaser.y) {
                viewModel.cardPassedLaser()
            }
        }
    }

    private fun onRelease() {
        with(binding) {
            // Returns the card and burned area with deceleration and brings the hints back.
            ppcvPocketCard.translateY(0f, DecelerateInterpolator())
            vBurned.translateY(0f, DecelerateInterpolator())
            tvTitle.fadeIn()
            vArrow.fadeIn()
            ppcvPocketCard.pressDown(DecelerateInterpolator())
        }
    }

    private fun onEnd() {
        with(binding) {
            // Moves both views by the root's height so they leave the screen.
            ppcvPocketCard.translateY(root.height.toFloat(), DecelerateInterpolator())
            vBurned.translateY(root.height.toFloat(), DecelerateInterpolator())
            ppcvPocketCard.pressDown(DecelerateInterpolator())
        }
    }
}
