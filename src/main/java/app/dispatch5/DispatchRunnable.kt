package app.dispatch5

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import androidx.appcompat.app.ActionBar
import app.viewbinding.ViewPlumDetailsSectionBinding
import com.fentavio.peltedor.exoplayer2.core.ExoPlaybackException
import com.fentavio.peltedor.exoplayer2.core.drm.DefaultDrmSessionManager
import com.fentavio.peltedor.storylypresenter.a0_2
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.perf.metrics.AppStartTrace
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.camera.facedetector.FaceDetectorResult
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.view.ActiveVideoCaptureFragment
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.view.preview.AutoFitPreviewView
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.view.util.RectDebuggingView
import com.ixsafen.android.sdk.capture.ui.camera.CaptureActivity
import com.ixsafen.android.sdk.capture.ui.camera.OverlayView
import com.ixsafen.android.sdk.capture.ui.camera.capture.flow.ToolbarConfig
import com.ixsafen.android.sdk.capture.ui.camera.capture.ui.LivenessFlowStartActivity
import com.renterio.sipp.domain.models.TitleOption
import com.renterio.sipp.ui.onboarding.aboutyou.EmploymentTypeView
import com.renterio.sipp.ui.onboarding.chooseemploymentstatus.ChooseEmploymentStatusFragment
import com.renterio.sipp.ui.onboarding.chooseemploymentstatus.ChooseEmploymentStatusState
import com.renterio.sipp.ui.onboarding.chooseemploymentstatus.EmploymentStatusAdapter
import com.renterio.sipp.ui.onboarding.choosetitle.ChooseTitleFragment
import com.renterio.sipp.ui.onboarding.choosetitle.ChooseTitleState
import com.renterio.sipp.ui.onboarding.choosetitle.TitleOptionAdapter
import com.renterio.ui.view.component.PlumDetailsSectionView
import com.samsung.android.sdk.samsungpay.v2.PartnerRequest
import com.samsung.android.sdk.samsungpay.v2.StubBase
import app.dispatch6.H_2
import app.dispatch6.I_2
import app.dispatch6.J_2
import h3.G_2
import io.intercom.android.sdk.databinding.IntercomFragmentHelpCenterArticleBinding
import io.intercom.android.sdk.helpcenter.articles.`ArticleFragment$renderContent$1$2`
import io.intercom.android.sdk.overlay.OverlayPresenter
import java.util.Arrays
import java.util.Date

/** Runs one of several posted tasks, selected by [kind], on [target] with [argument]. */
class DispatchRunnable(val kind: Int, val target: Any?, val argument: Any?) : Runnable {

    override fun run() {
        // Each branch casts target and argument to the types it expects and then acts on them, so
        // a kind paired with objects of the wrong type throws at the cast. Any kind not listed,
        // including negatives and values above 28, falls to the final branch and is treated as an
        // OverlayPresenter and a View.
        when (kind) {
            0 -> {
                // The value returned by c() on target is handed unchanged to the callback in
                // argument. Kind 20 follows the same pattern with its own types.
                val networkType = (target as c6.u_2).c()
                (argument as c6.u_2.b_2).a(networkType)
            }
            1 -> {
                val playlistBundle = target as com.fentavio.peltedor.exoplayer2.hls.playlist.a_2.c_2
                // i is cleared before b runs, so b always sees it as false for this Uri.
                playlistBundle.i = false
                playlistBundle.b(argument as Uri)
            }
            2 -> {
                val loginLogger = target as com.facebook.login.q_2
                val bundle = argument as Bundle
                // The heartbeat is logged only when J8.a_2.b returns false for this class. Any
                // Throwable from logging goes to J8.a_2.a instead of propagating, so this branch
                // can only throw from its casts.
                if (!J8.a_2.b(com.facebook.login.q_2::class.java)) {
                    try {
                        loginLogger.b.a(bundle, "fb_mobile_login_heartbeat")
                    } catch (e: Throwable) {
                        J8.a_2.a(com.facebook.login.q_2::class.java, e)
                    }
                }
            }
            3 -> {
                val watcher = target as com.google.android.material.datepicker.c_2
                val textInputLayout: TextInputLayout = watcher.a
                val context = textInputLayout.context
                val invalidFormat = context.getString(sa.k_2.mtrl_picker_invalid_format)
                val useLine = String.format(
                    context.getString(sa.k_2.mtrl_picker_invalid_format_use),
                    (argument as String).replace(' ', '\u00a0')
                )
                val exampleFormat = context.getString(sa.k_2.mtrl_picker_invalid_format_example)
                // The example line uses today's date from B_2.f(), formatted with the watcher's
                // own format c. It therefore always shows a date in the pattern the field expects.
                val today = Date(com.google.android.material.datepicker.B_2.f().timeInMillis)
                val exampleDate = watcher.c.format(today).replace(' ', '\u00a0')
                // The error text has three lines: the invalid-format message, the line naming the
                // pattern, and the worked example.
                textInputLayout.setError(invalidFormat + "\n" + useLine + "\n" + String.format(exampleFormat, exampleDate))
                watcher.a()
            }
            // Only argument is used here; target is ignored.
            4 -> com.google.firebase.messaging.i_2.a(argument as Intent)
            5 -> {
                val taskSource = argument as qa.j_2
                val messaging = target as FirebaseMessaging
                // The task source is completed with the result through b, or with the exception
                // through a. A waiter therefore gets one outcome for any Exception, but an Error
                // is not caught and leaves the task incomplete.
                try {
                    taskSource.b(messaging.a())
                } catch (e: Exception) {
                    taskSource.a(e)
                }
            }
            6 -> {
                val taskSource = argument as qa.j_2
                val tokenSource = target as com.google.firebase.messaging.n_2
                // Works the same way as kind 5, but the value comes from tokenSource.b().
                try {
                    taskSource.b(tokenSource.b())
                } catch (e: Exception) {
                    taskSource.a(e)
                }
            }
            7 -> {
                val appStartTrace = target as AppStartTrace
                // The metric is built from the builder passed as argument and recorded with the
                // FOREGROUND_BACKGROUND process state.
                val traceMetric = (argument as uc.m_2.b_2).build()
                val processState = uc.d_2.FOREGROUND_BACKGROUND
                appStartTrace.b.c(traceMetric, processState)
            }
            // Kinds 8 through 13 only forward to static helpers. The order of the arguments
            // differs by helper; kind 12 passes the lambda first and the view second.
            8 -> ActiveVideoCaptureFragment.k(target as ActiveVideoCaptureFragment, argument as AutoFitPreviewView)
            9 -> ActiveVideoCaptureFragment.l(target as RectDebuggingView, argument as FaceDetectorResult.FaceDetected)
            10 -> AutoFitPreviewView.a(target as AutoFitPreviewView, argument as () -> Unit)
            11 -> CaptureActivity.r(target as CaptureActivity, argument as String)
            12 -> OverlayView.a(target as () -> Unit, argument as OverlayView)
            13 -> LivenessFlowStartActivity.l(target as ActionBar, argument as ToolbarConfig)
            14 -> {
                val fragment = target as ChooseEmploymentStatusFragment
                val state = argument as ChooseEmploymentStatusState
                // The adapter is read through the lazy, which creates it on first access if it
                // does not exist yet.
                val adapter = fragment.adapterLazy.value as EmploymentStatusAdapter
                val selectedStatus: EmploymentTypeView = state.selectedStatus
                // If the state's selection is not in currentList, indexOf returns -1, and -1
                // becomes the stored position.
                val selectedIndex = adapter.currentList.indexOf(selectedStatus)
                val previousIndex = adapter.selectedPosition
                // Both the old row and the new row are rebound, so the old one loses its highlight
                // and the new one gains it. For example, moving from 2 to 4 rebinds rows 2 and 4,
                // while an unchanged index rebinds nothing.
                if (selectedIndex != previousIndex) {
                    adapter.notifyItemChanged(previousIndex)
                    adapter.selectedPosition = selectedIndex
                    adapter.notifyItemChanged(selectedIndex)
                }
            }
            // Uses the same selection logic as kind 14, applied to title options.
            15 -> {
                val fragment = target as ChooseTitleFragment
                val state = argument as ChooseTitleState
                val adapter = fragment.adapterLazy.value as TitleOptionAdapter
                val selectedTitle: TitleOption = state.selectedTitle
                val selectedIndex = adapter.currentList.indexOf(selectedTitle)
                val previousIndex = adapter.selectedPosition
                if (selectedIndex != previousIndex) {
                    adapter.notifyItemChanged(previousIndex)
                    adapter.selectedPosition = selectedIndex
                    adapter.notifyItemChanged(selectedIndex)
                }
            }
            16 -> PlumDetailsSectionView.bindReadMoreToggle(target as ViewPlumDetailsSectionBinding, argument as PlumDetailsSectionView)
            17 -> {
                val partnerRequest = target as PartnerRequest
                // The static helper takes the StubBase first and the request second, the reverse
                // of target and argument.
                PartnerRequest.b(argument as StubBase, partnerRequest)
            }
            18 -> {
                val activity = target as ComponentActivity
                val dispatcher = argument as OnBackPressedDispatcher
                // Registers the dispatcher on the activity through the activity's own method.
                activity.addObserverForBackInvoker(dispatcher)
            }
            19 -> (target as d2.g_2.e_2).c(argument as Typeface)
            20 -> {
                val networkType = (target as d3.p_2).c()
                (argument as d3.p_2.b_2).a(networkType)
            }
            21 -> {
                val player = target as e6.r_2
                val update = argument as e6.x_2.d_2
                // Acknowledgements add up across updates, and the update is applied only when D
                // reaches 0. For example, D=3 with c=2 leaves D=1, so only the flags are latched;
                // a later update with c=1 brings D to 0 and is applied.
                player.D -= update.c
                val pendingOperationAcks = player.D
                // E and F are latched here and consumed when D reaches 0. The same holds for G, so
                // flags from partial updates are not lost.
                if (update.d) {
                    player.E = update.e
                    player.F = true
                }
                if (update.f) {
                    player.G = update.g
                }
                if (pendingOperationAcks == 0) {
                    val newTimeline: com.fentavio.peltedor.exoplayer2.common.n_2 = update.b.a
                    // When the timeline changes from non-empty to empty, the stored values c0 and
                    // d0 are reset to -1 and 0.
                    if (!player.b0.a.q() && newTimeline.q()) {
                        player.c0 = -1
                        player.d0 = 0L
                    }
                    if (!newTimeline.q()) {
                        val timelines = Arrays.asList(*(newTimeline as J_2).j)
                        // c6.a_2.d is given the check that the new timeline's array j has exactly
                        // one entry per element of player.o. Each entry i is then stored into
                        // o[i].b.
                        c6.a_2.d(timelines.size == player.o.size)
                        for (i in timelines.indices) {
                            (player.o[i] as e6.r_2.e_2).b = timelines[i]
                        }
                    }
                    // No discontinuity is reported if the period id b and position d match the
                    // current b0 state (fields b and r), or if F was never latched.
                    var positionDiscontinuity = true
                    var discontinuityWindowStartPositionUs = -9223372036854775807L
                    if (player.F) {
                        if (update.b.b == player.b0.b && update.b.d == player.b0.r) {
                            positionDiscontinuity = false
                        }
                        if (positionDiscontinuity) {
                            if (!newTimeline.q() && !update.b.b.b()) {
                                val playbackInfo: H_2 = update.b
                                val periodId: W5.a_2 = playbackInfo.b
                                val positionUs = playbackInfo.d
                                val periodUid = periodId.a
                                val period = player.n
                                // The period for the uid is written into the reused player.n, and
                                // its e offset is added to the position. For example, a position
                                // of 5_000_000 with e of 1_000_000 gives 6_000_000. An empty
                                // timeline, or a true result from b() on the period id, uses the
                                // raw position d.
                                newTimeline.h(periodUid, period)
                                discontinuityWindowStartPositionUs = positionUs + period.e
                            } else {
                                discontinuityWindowStartPositionUs = update.b.d
                            }
                        }
                    } else {
                        discontinuityWindowStartPositionUs = -9223372036854775807L
                        positionDiscontinuity = false
                    }
                    // F is cleared so a later update does not reuse this discontinuity flag.
                    player.F = false
                    // The argument order differs from t0 in kind 25. Here the discontinuity flag
                    // is the fifth argument, after a literal false.
                    player.J(update.b, 1, player.G, false, positionDiscontinuity, player.E, discontinuityWindowStartPositionUs, -1)
                }
            }
            22 -> {
                val message = argument as I_2
                try {
                    // Takes and releases the message's lock before delivering it.
                    synchronized(message) {}
                    try {
                        // The finally block calls b(true) even if delivery throws, so the message
                        // is always marked.
                        message.a.i(message.e, message.f)
                    } finally {
                        message.b(true)
                    }
                } catch (e: ExoPlaybackException) {
                    c6.p_2.d("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
                    throw RuntimeException(e)
                }
            }
            23 -> {
                val clickCoordinates = target as Pair<*, *>
                val controls = argument as f7.a_2
                // The tap's x position is compared with quarters of a_6.first, using integer
                // division. For width 1000, x<250 is the left zone, x>750 is the right zone, and
                // anything between toggles visibility through m.
                if ((clickCoordinates.first as Number).toFloat() < (controls.a_6.first as Number).toInt() / 4) {
                    // The left and right zones call b() and a(true) in opposite order, chosen by
                    // the Boolean from c(). The same x on a given side therefore flips meaning
                    // when c() changes.
                    if (controls.c().invoke() as Boolean) {
                        controls.b().invoke()
                    } else {
                        controls.a().invoke(true)
                    }
                } else if ((clickCoordinates.first as Number).toFloat() > (controls.a_6.first as Number).toInt() * 3 / 4) {
                    if (controls.c().invoke() as Boolean) {
                        controls.a().invoke(true)
                    } else {
                        controls.b().invoke()
                    }
                } else {
                    val visibilityToggle: a0_2 = controls.m
                    visibilityToggle.invoke()
                }
            }
            24 -> {
                val eventDispatcher = target as com.fentavio.peltedor.exoplayer2.core.audio.a_2.a_3
                // Forwards the String unchanged to eventDispatcher.b.c.
                eventDispatcher.b.c(argument as String)
            }
            25 -> {
                val player = target as h3.o_2
                val update = argument as h3.r_2.d_2
                player.G -= update.c
                val pendingOperationAcks = player.G
                if (update.d) {
                    player.H = update.e
                    player.I = true
                }
                if (update.f) {
                    player.J = update.g
                }
                if (pendingOperationAcks == 0) {
                    val newTimeline: a3.z_2 = update.b.a
                    if (!player.g0.a.q() && newTimeline.q()) {
                        player.h0 = -1
                        player.i0 = 0L
                    }
                    if (!newTimeline.q()) {
                        val timelines = Arrays.asList(*(newTimeline as h3.I_2).j)
                        // Uses the same length check as kind 21, through d3.a_2.e, over h3.I_2's
                        // array j and player.o.
                        d3.a_2.e(timelines.size == player.o.size)
                        for (i in timelines.indices) {
                            (player.o[i] as h3.o_2.e_2).b = timelines[i]
                        }
                    }
                    var positionDiscontinuity = true
                    var discontinuityWindowStartPositionUs = -9223372036854775807L
                    if (player.I) {
                        // Compares the period id and position with g0, just as kind 21 does with
                        // b0.
                        if (update.b.b == player.g0.b && update.b.d == player.g0.r) {
                            positionDiscontinuity = false
                        }
                        if (positionDiscontinuity) {
                            if (!newTimeline.q() && !update.b.b.b()) {
                                val playbackInfo: G_2 = update.b
                                val periodId: androidx.media3.exoplayer.source.i_2.b_2 = playbackInfo.b
                                val positionUs = playbackInfo.d
                                val periodUid = periodId.a
                                val period = player.n
                                newTimeline.h(periodUid, period)
                                discontinuityWindowStartPositionUs = positionUs + period.e
                            } else {
                                discontinuityWindowStartPositionUs = update.b.d
                            }
                        }
                    } else {
                        discontinuityWindowStartPositionUs = -9223372036854775807L
                        positionDiscontinuity = false
                    }
                    player.I = false
                    // t0 takes the discontinuity flag fourth and the literal false last, unlike J
                    // in kind 21.
                    player.t0(update.b, 1, player.J, positionDiscontinuity, player.H, discontinuityWindowStartPositionUs, -1, false)
                }
            }
            26 -> {
                val message = argument as h3.H_2
                try {
                    // Takes and releases the message's lock before delivering it.
                    synchronized(message) {}
                    try {
                        message.a.i(message.e, message.f)
                    } finally {
                        message.b(true)
                    }
                } catch (e: androidx.media3.exoplayer.ExoPlaybackException) {
                    d3.l_2.d("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
                    throw RuntimeException(e)
                }
            }
            27 -> {
                val reference = target as DefaultDrmSessionManager.e_2
                val manager = reference.`this$0`
                // Acquisition happens only when manager.p is nonzero and reference.c is false.
                // Otherwise nothing is stored and the reference is not added to n.
                if (manager.p != 0 && !reference.c) {
                    val playbackLooper: Looper = manager.t
                    // The acquired value is stored on the reference before the reference joins
                    // manager.n, so every entry in n that comes from here already holds its b.
                    reference.b = manager.f(playbackLooper, reference.a, argument as com.fentavio.peltedor.exoplayer2.common.d_2, false)
                    manager.n.add(reference)
                }
            }
            // Forwards the binding and the lambda object to its static helper. The final else
            // branch that follows does the same for any other kind.
            28 -> `ArticleFragment$renderContent$1$2`.a(
                target as IntercomFragmentHelpCenterArticleBinding,
                argument as `ArticleFragment$renderContent$1$2`
            )
            else -> OverlayPresenter.f(target as OverlayPresenter, argument as View)
        }
    }
}
