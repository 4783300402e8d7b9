/*
 * Adapts one RxJava Consumer to three fragment callbacks. The action code fixed at construction
 * picks which static ActiveVideoCaptureFragment handler receives each emitted value, so one class
 * can serve several subscriptions.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.view;

import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.viewmodel.ActiveVideoCaptureViewModel;
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.viewmodel.model.FaceAlignmentFeedback;

import io.reactivex.rxjava3.functions.Consumer;

public final class ViewEventConsumer implements Consumer {
    public final int action;
    public final ActiveVideoCaptureFragment fragment;

    public ViewEventConsumer(ActiveVideoCaptureFragment activeVideoCaptureFragment, int action) {
        this.action = action;
        this.fragment = activeVideoCaptureFragment;
    }

    // Routes the emitted value to the fragment handler selected by action
    @Override
    public final void accept(Object obj) {
        // Codes 0 and 1 select the two face alignment handlers, and any other code, such as 2 or
        // -1, falls through to onViewState. Each cast matches the chosen handler, so a value of a
        // different type throws ClassCastException.
        switch (this.action) {
            case 0:
                ActiveVideoCaptureFragment.onFaceAlignmentFeedback(this.fragment, (FaceAlignmentFeedback) obj);
                return;
            case 1:
                ActiveVideoCaptureFragment.onFaceAlignmentFeedbackUpdate(this.fragment, (FaceAlignmentFeedback) obj);
                return;
            default:
                ActiveVideoCaptureFragment.onViewState(this.fragment, (ActiveVideoCaptureViewModel.ViewState) obj);
                return;
        }
    }
}
