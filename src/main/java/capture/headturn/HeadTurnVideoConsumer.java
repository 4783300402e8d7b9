/*
 * An RxJava Consumer that routes values into a HeadTurnGuidanceVideoViewModelImpl by the type
 * fixed at construction. Type 0 passes each File to the static b, and any other type passes each
 * Throwable to the static a.
 */
package capture.headturn;

import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.viewmodel.headturn.HeadTurnGuidanceVideoViewModelImpl;

import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;

public final class HeadTurnVideoConsumer implements Consumer {

    public final HeadTurnGuidanceVideoViewModelImpl viewModel;

    /**
     * Chooses the branch in accept and never changes after construction.
     */
    public final int type;

    public HeadTurnVideoConsumer(HeadTurnGuidanceVideoViewModelImpl viewModel, int i) {
        this.type = i;
        this.viewModel = viewModel;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                HeadTurnGuidanceVideoViewModelImpl.b(this.viewModel, (File) obj);
                return;
            default:
                HeadTurnGuidanceVideoViewModelImpl.a(this.viewModel, (Throwable) obj);
                return;
        }
    }
}
