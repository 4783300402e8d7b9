/*
 * Runs one of several deferred actions on target, chosen by ind, and passes arg on as an index,
 * rotation, item position or audio focus change. Each branch casts target to the type it expects,
 * so ind must match the target given at construction. Kind 0 returns a freed index to its
 * DeclarationState owner. Kind 5 and the default branch handle audio focus changes the same way
 * for two different AudioFocusManager types, and the other kinds hand arg to the target's members.
 */
package app.media

import android.media.AudioManager
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.camera.core.internal.utils.ImageUtil
import app.dispatch6.LogHelper
import app.media.DeclarationState.State
import app.rotation.Rotations
import app.ui.IntDispatcher
import com.google.android.material.sidesheet.SideSheetBehavior
import com.ixsafen.android.sdk.capture.ui.camera.CaptureActivity
import kotlin.math.abs

class ViewTask(
    val target: Any,
    val arg: Int,
    val ind: Int,
) : Runnable {

    override fun run() {
        when (ind) {
            0 ->
                with((target as DeclarationState.IndexCallback).owner) {
                    // A freed index is only queued while the owner is running, paused, pending
                    // start, stopping or in error; in CONFIGURED or the release states it is
                    // dropped.
                    when (state) {
                        // No-op
                        State.CONFIGURED, State.PENDING_RELEASE, State.RELEASED -> {}
                        State.STOPPING,
                        State.ERROR,
                        State.STARTED,
                        State.PAUSED,
                        State.PENDING_START_PAUSED,
                        State.PENDING_START -> {
                            // The index is back in freeIndices before drainIndices() runs, so the
                            // drain can see it.
                            freeIndices.offer(arg)
                            drainIndices()
                        }
                        else -> throw IllegalStateException("Unknown state: $state")
                    }
                }
            1 -> {
                with(target as androidx.camera.view.p_2.c_2) {
                    if (c.get()) {
                        with((a as androidx.camera.view.a_2).a as androidx.camera.view.c_2) {
                            if (c.w(arg)) {
                                c.a()?.let {
                                    c.l.b = it.h().h(c.f())
                                }
                            }

                            with(b) {
                                // f() is read before w(arg) is checked, and the offset is the
                                // absolute difference in degrees, e.g. 90 current and 270
                                // requested gives 180.
                                val currentTargetRotation = f()
                                if (w(arg) && r != null) {
                                    val currentDegrees = Rotations.toDegrees(currentTargetRotation)
                                    val offset = Rotations.toDegrees(arg) - currentDegrees
                                    r = ImageUtil.a(r, abs(offset))
                                }
                            }

                            d.w(arg)
                        }
                    }
                }
            }
            2 -> {
                with(target as SideSheetBehavior<View>) {
                    val sheet = p.get()
                    // The sheet is read from p on each run; if it is null, nothing happens.
                    if (sheet != null) {
                        z(sheet, arg, false)
                    }
                }
            }
            3 -> CaptureActivity.s(target as ActionBar, arg)
            4 -> (target as IntDispatcher.Receiver).receive(arg)
            5 -> {
                with((target as app.audio5.AudioFocusManager.FocusListener).manager) {
                    when (arg) {
                        // On gain the same value, AUDIOFOCUS_GAIN, goes to both updateState and
                        // dispatchCommand; on loss the command is dispatched before focus is
                        // abandoned.
                        AudioManager.AUDIOFOCUS_GAIN -> {
                            updateState(AudioManager.AUDIOFOCUS_GAIN)
                            dispatchCommand(AudioManager.AUDIOFOCUS_GAIN)
                        }
                        AudioManager.AUDIOFOCUS_LOSS -> {
                            dispatchCommand(AudioManager.AUDIOFOCUS_LOSS)
                            abandonFocus()
                        }
                        AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK, AudioManager.AUDIOFOCUS_LOSS_TRANSIENT,
                        -> {
                            // Ducking loss with null attributes or a type other than 1 only sets
                            // state 3 and returns from run() without dispatching; plain transient
                            // loss, or ducking with type 1, dispatches 0 and sets state 2.
                            if ((attributes == null || attributes?.type != 1) && arg != AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                                updateState(3)
                                return
                            }
                            dispatchCommand(0)
                            updateState(2)
                        }
                        else -> LogHelper.logValue(arg, "Unknown focus change type: ", "AudioFocusManager")
                    }
                }
            }
            6 ->
                with(target as com.fentavio.peltedor.storylypresenter.c_2) {
                    // Skipped when adapter is null.
                    adapter?.notifyItemInserted(arg)
                }
            else -> {
                // This branch handles focus changes the same way as kind 5 but for the audio6
                // manager; only the logging call for unknown changes differs.
                with((target as app.audio6.AudioFocusManager.FocusListener).manager) {
                    when (arg) {
                        AudioManager.AUDIOFOCUS_GAIN -> {
                            updateState(AudioManager.AUDIOFOCUS_GAIN)
                            dispatchCommand(AudioManager.AUDIOFOCUS_GAIN)
                        }
                        AudioManager.AUDIOFOCUS_LOSS -> {
                            dispatchCommand(AudioManager.AUDIOFOCUS_LOSS)
                            abandonFocus()
                        }
                        AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK, AudioManager.AUDIOFOCUS_LOSS_TRANSIENT,
                        -> {
                            if ((attributes == null || attributes?.type != 1) && arg != AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                                updateState(3)
                                return
                            }
                            dispatchCommand(0)
                            updateState(2)
                        }
                        else -> LogHelper.printValue(arg, "Unknown focus change type: ", "AudioFocusManager")
                    }
                }
            }
        }
    }
}
