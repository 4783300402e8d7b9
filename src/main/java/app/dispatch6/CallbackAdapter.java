/*
 * Pairs one target object with an integer kind so that a single class can act as the callback for
 * many unrelated interfaces. Each callback method casts target to the type it needs and acts on
 * it. Where a method is shared by several interfaces (invoke, b, onDisplayChanged and m), kind
 * chooses the branch, and a kind with no case of its own takes that switch's default branch. Both
 * fields are final, so an instance always calls back into the same target the same way. The
 * constructors keep only kind and target.
 */
package app.dispatch6;

import android.app.Application;
import android.os.Looper;
import android.view.Display;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.audio.DefaultAudioSink;

import app.collect.DeliveryAddressNavDirections;
import app.collect.ItemList;

import com.fentavio.peltedor.exoplayer2.common.PlaybackException;
import com.fentavio.peltedor.exoplayer2.common.metadata.Metadata;
import com.fentavio.peltedor.exoplayer2.core.mediacodec.MediaCodecUtil;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationBarView;

import io.intercom.android.sdk.activities.IntercomSheetActivity;
import io.intercom.android.sdk.fcm.IntercomFcmMessengerService;
import io.sentry.A0_2;
import io.sentry.E0_2;
import io.sentry.F0_2;
import io.sentry.u1_2;

import java.io.IOException;
import java.util.Date;
import java.util.concurrent.atomic.AtomicLong;

/**
 * One adapter for many callback interfaces; {@code kind} picks the behaviour where several
 * callbacks share a method.
 */
public final class CallbackAdapter
        implements app.dispatch5.ListenerSet.Event,
                NavigationBarView.c_2,
                app.base.TrackSelectionFactory,
                app.mediautil.ErrorListenerSet.Listener,
                app.playback.ChunkSource.Listener,
                ActivityResultCallback,
                app.tasks.Listener2,
                F0_2,
                E0_2.a_2,
                androidx.media3.exoplayer.audio.a_2.f_2,
                MediaCodecUtil.f_2,
                androidx.media3.exoplayer.mediacodec.MediaCodecUtil.f_2,
                app.mediasource.MediaSourceEvents.Callback,
                androidx.media3.exoplayer.source.m_2.a_2,
                app.trackselection.TrackSelectorImpl.TrackInfo.Factory,
                app.videoframe.FrameReleaseHelper.DisplayHelper.Listener,
                app.videorelease.FrameReleaseHelper.DisplayHelper.Listener {
    /**
     * Selects the branch in methods that several interfaces share; it must match the case the
     * creator expects, because an unmatched value takes the default branch.
     */
    public final int kind;
    /**
     * The object every callback acts on; its runtime type must suit the branch that kind selects,
     * or that method's cast throws ClassCastException.
     */
    public final Object target;

    public CallbackAdapter(int kind, Object ignored, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void a(A0_2 previousScope) {
        // Hands the target's v method a newly built empty scope rather than the scope passed in.
        A0_2 freshScope = new A0_2();
        ((io.sentry.I_2) this.target).v(freshScope);
    }

    @Override
    public final Object apply(Object lookupId) {
        // Returns the same target, cast to AnalyticsCollector, for every argument; the cast of the
        // argument to Clock throws if it is some other non-null type.
        app.mediautil.Clock conn = (app.mediautil.Clock) lookupId;
        return (app.analytics.AnalyticsCollector) this.target;
    }

    @Override
    public final int b(Object info) {
        // Scores a codec against the stored format: 1 for a match, 0 for none, and in the kind 23
        // branch -1 when the decoder query throws.
        switch (kind) {
            case 23:
                com.fentavio.peltedor.exoplayer2.common.d_2 format = (com.fentavio.peltedor.exoplayer2.common.d_2) target;
                com.fentavio.peltedor.exoplayer2.core.mediacodec.d_2 mediaCodecInfo = (com.fentavio.peltedor.exoplayer2.core.mediacodec.d_2) info;
                try {
                    return mediaCodecInfo.c(format) ? 1 : 0;
                } catch (MediaCodecUtil.DecoderQueryException e) {
                    // Turns a failed decoder query into -1, a value distinct from both match
                    // results.
                    return -1;
                }
            default:
                androidx.media3.exoplayer.mediacodec.d_2 mediaCodecInfo2 = (androidx.media3.exoplayer.mediacodec.d_2) info;
                // getClass throws a NullPointerException here if info is null, before any field is
                // read.
                mediaCodecInfo2.getClass();
                androidx.media3.common.a_2 format2 = (androidx.media3.common.a_2) target;
                String mimeType = format2.m;
                String codecMimeType = mediaCodecInfo2.b;
                // The codec's MIME type b must equal either the format's own MIME type m or the
                // value MediaCodecUtil.b returns for the format.
                boolean matches = codecMimeType.equals(mimeType) || codecMimeType.equals(androidx.media3.exoplayer.mediacodec.MediaCodecUtil.b(format2));
                int matchScore = matches ? 1 : 0;
                // A MIME match alone is not enough: the codec's c check, with false as its second
                // argument, must also pass, so a matching type that fails c still scores 0.
                if (matchScore != 0 && mediaCodecInfo2.c(format2, false)) {
                    return 1;
                }
                return 0;
        }
    }

    @Override
    public final void c(app.audio.AudioAttributes newAudioAttributes) {
        DefaultAudioSink defaultAudioSink = (DefaultAudioSink) this.target;
        // Must run on the sink's own looper h0; on any other thread checkState throws before any
        // state changes.
        app.mediautil.Assertions.checkState(defaultAudioSink.h0 == Looper.myLooper());
        // Equal attributes end the call at once, so repeating the same attributes sends nothing
        // down the listener chain.
        if (!newAudioAttributes.equals(defaultAudioSink.x)) {
            defaultAudioSink.x = newAudioAttributes;
            AudioSink.b_2 sinkListener = defaultAudioSink.s;
            if (sinkListener != null) {
                androidx.media3.exoplayer.audio.e_2.c_2 audioListener = (androidx.media3.exoplayer.audio.e_2.c_2) sinkListener;
                app.playback.BaseRenderer renderer = audioListener.this$0;
                app.playback.RendererCapabilities.Listener rendererListener = null;
                // The renderer listener is read under the renderer's lock but used after the lock
                // is released, so the calls below run without holding it.
                synchronized (renderer.lock) {
                    rendererListener = renderer.rendererListener;
                }
                if (rendererListener != null) {
                    app.trackselection.TrackSelectorImpl trackSelector = (app.trackselection.TrackSelectorImpl) rendererListener;
                    boolean invalidate = false;
                    // The flag is read under the selector's lock; only when it is set, and only
                    // when an invalidation listener exists, is message 26 posted to the playback
                    // loop's handler.
                    synchronized (trackSelector.lock) {
                        invalidate = trackSelector.parameters.invalidateOnAudioChange;
                    }
                    if (invalidate) {
                        app.playback.PlaybackLoop playbackLoop = (app.playback.PlaybackLoop) trackSelector.invalidationListener;
                        if (playbackLoop != null) {
                            playbackLoop.handler.sendEmptyMessage(26);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onDisplayChanged(Display display) {
        // Both branches do the same calculation on different helper classes: kind 28 updates the
        // videoframe helper, any other kind the videorelease helper.
        switch (this.kind) {
            case 28:
                app.videoframe.FrameReleaseHelper frameHelper = (app.videoframe.FrameReleaseHelper) this.target;
                frameHelper.getClass();
                if (display != null) {
                    // The vsync period is one second in nanoseconds divided by the refresh rate;
                    // at 60 Hz, 1e9 / 60 gives 16,666,666 ns once the cast truncates.
                    frameHelper.vsyncDurationNs = (long) (1.0E9d / ((double) display.getRefreshRate()));
                    // The offset is 80% of the period in integer arithmetic, e.g. 16,666,666 * 80
                    // / 100 = 13,333,332 ns.
                    frameHelper.vsyncOffsetNs = (frameHelper.vsyncDurationNs * 80) / 100;
                } else {
                    app.dispatch5.Logger.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate");
                    // Without a display, both values take the same fixed constant instead of a
                    // computed period.
                    frameHelper.vsyncDurationNs = -9223372036854775807L;
                    frameHelper.vsyncOffsetNs = -9223372036854775807L;
                }
                return;
            default:
                app.videorelease.FrameReleaseHelper releaseHelper = (app.videorelease.FrameReleaseHelper) this.target;
                releaseHelper.getClass();
                if (display != null) {
                    // Same formula as the kind 28 branch, applied to the other helper class.
                    releaseHelper.vsyncDurationNs = (long) (1.0E9d / ((double) display.getRefreshRate()));
                    releaseHelper.vsyncOffsetNs = (releaseHelper.vsyncDurationNs * 80) / 100;
                } else {
                    app.mediautil.Logger.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate");
                    releaseHelper.vsyncDurationNs = -9223372036854775807L;
                    releaseHelper.vsyncOffsetNs = -9223372036854775807L;
                }
                return;
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        IntercomSheetActivity.k((IntercomSheetActivity) this.target, (ActivityResult) obj);
    }

    @Override
    public final DeliveryAddressNavDirections buildTrackSelections(app.player.TrackGroup trackGroup, int[] formatSupports, int rendererIndex) {
        ItemList.Iter emptyIter = ItemList.EMPTY_ITER;
        ItemList.Builder builder = new ItemList.Builder<>();
        // Builds one AudioTrackInfo per position i in the group, pairing i with formatSupports[i]
        // and the Parameters held in target; formatSupports must be at least trackGroup.length
        // long or the loop throws, and an empty group yields an empty list.
        for (int groupIndex = 0; groupIndex < trackGroup.length; groupIndex++) {
            int support = formatSupports[groupIndex];
            app.trackselection.TrackSelectorImpl.Parameters parameters = (app.trackselection.TrackSelectorImpl.Parameters) this.target;
            builder.add(new app.trackselection.TrackSelectorImpl.AudioTrackInfo(rendererIndex, trackGroup, groupIndex, parameters, support));
        }
        return builder.build();
    }

    @Override
    public final void invoke(Object obj) {
        // Delivers target to listener obj through the callback chosen by kind; any kind without
        // its own case, such as 2, 6 or 12, takes the default branch, which passes target as
        // playback counters to an AnalyticsListener.
        switch (this.kind) {
            case 0:
                ((com.fentavio.peltedor.exoplayer2.common.j_2.d_2) obj).A((Metadata) this.target);
                return;
            case 1:
                ((com.fentavio.peltedor.exoplayer2.common.j_2.d_2) obj).U((com.fentavio.peltedor.exoplayer2.common.c_2) this.target);
                return;
            default:
                ((app.analytics.AnalyticsListener) obj).onCountersUpdated((app.playback.PlaybackCounters) this.target);
                return;
            case 3:
                ((app.playeranalytics.PlayerAnalyticsListener) obj).onDecoderStats((app.decoder.DecoderStats) this.target);
                return;
            case 4:
                ((app.playeranalytics.PlayerAnalyticsListener) obj).onPlayerError((PlaybackException) this.target);
                return;
            case 5:
                ((app.playeranalytics.PlayerAnalyticsListener) obj).onLoadInfo((app.mediasource.LoadInfo) this.target);
                return;
            case 7:
                ((app.player.Player.Listener) obj).onMediaMetadataChanged((androidx.media3.common.b_2) this.target);
                return;
            case 8:
                ((app.player.Player.Listener) obj).onTracksChanged((app.player.Tracks) this.target);
                return;
            case 9:
                ((app.player.Player.Listener) obj).onCues((app.text.CueGroup) this.target);
                return;
            // Here target is the component listener, and the metadata is read from its outer
            // player each time the event is delivered, not when the adapter was built.
            case 10:
                ((app.player.Player.Listener) obj).onMediaMetadataChanged(((app.playback.PlayerImpl.ComponentListener) this.target).this$0.mediaMetadata);
                return;
            case 11:
                ((app.player.Player.Listener) obj).onMetadata((androidx.media3.common.Metadata) this.target);
                return;
            case 13:
                ((app.analytics.AnalyticsListener) obj).onPlayerError((androidx.media3.common.PlaybackException) this.target);
                return;
            case 14:
                ((app.analytics.AnalyticsListener) obj).onLoadEvent((app.mediaload.LoadEventInfo) this.target);
                return;
        }
    }

    @Override
    public final void m(io.sentry.I_2 scope) {
        // Kind 19 records the current session's start time; any other kind hands the scope's p
        // method a new g_2 built from the gesture target and the scope.
        switch (this.kind) {
            case 19:
                AtomicLong atomicLong = ((io.sentry.android.core.F_2) this.target).a;
                // Only a counter still at 0 is filled, so once a start time is stored later calls
                // leave it as it is; nothing is stored when the scope has no session or the
                // session has no start date.
                if (atomicLong.get() == 0) {
                    u1_2 session = scope.k();
                    if (session != null) {
                        Date date = session.a;
                        Date dateClone = date == null ? null : (Date) date.clone();
                        if (dateClone != null) {
                            Date startDate = date;
                            if (startDate != null) {
                                startDate = (Date) startDate.clone();
                            }
                            // Stores the session start as epoch milliseconds from Date.getTime.
                            atomicLong.set(startDate.getTime());
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                io.sentry.android.core.internal.gestures.c_2 gestureListener = (io.sentry.android.core.internal.gestures.c_2) this.target;
                gestureListener.getClass();
                scope.p(new io.sentry.android.core.g_2(3, gestureListener, scope));
                return;
        }
    }

    @Override
    public final void onComplete(Task task) {
        // Passes the target, cast to Application, and the finished task to the service's static c
        // method.
        IntercomFcmMessengerService.c((Application) this.target, task);
    }

    /**
     * Same effect as the three-argument constructor, with target given before kind.
     */
    public CallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Only kind and target are kept; the other arguments reach no field.
     */
    public CallbackAdapter(Object first, Object second, Object target, IOException error, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
