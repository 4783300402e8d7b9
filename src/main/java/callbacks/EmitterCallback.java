/*
 * Adapts task success and failure callbacks onto an RxJava SingleEmitter, passing the emitter and
 * the outcome to a static handler chosen by the kind number fixed at construction.
 */
package callbacks;

import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.ixsafen.android.sdk.capture.component.active.video.capture.domain.usecase.GetFaceDetectionModuleAvailabilityUseCase;
import com.ixsafen.android.sdk.capture.detector.mrz.MRZDetectorGoogle;
import com.ixsafen.android.sdk.capture.internal.util.TaskExtensionKt;

import io.reactivex.rxjava3.core.SingleEmitter;

import tasks.Listener3;
import tasks.Listener4;

public final class EmitterCallback implements Listener4, Listener3 {

    public final int kind;
    public final SingleEmitter emitter;

    public EmitterCallback(SingleEmitter emitter, int i) {
        this.kind = i;
        this.emitter = emitter;
    }

    @Override
    public void onFailure(Exception e) {
        // Kinds 1 and 2 have their own failure handlers; kind 0 and any other value fall to the
        // TaskExtensionKt handler.
        switch (kind) {
            case 1 -> GetFaceDetectionModuleAvailabilityUseCase.b(emitter, e);
            case 2 -> MRZDetectorGoogle.d(emitter, e);
            default -> TaskExtensionKt.b(emitter, e);
        }
    }

    @Override
    public void onSuccess(Object it) {
        // Only kind 0 casts the result to ModuleAvailabilityResponse, so any other result type
        // throws ClassCastException there; every other kind uses the untyped TaskExtensionKt
        // handler.
        switch (kind) {
            case 0 -> GetFaceDetectionModuleAvailabilityUseCase.a(emitter, (ModuleAvailabilityResponse) it);
            default -> TaskExtensionKt.a(emitter, it);
        }
    }
}
