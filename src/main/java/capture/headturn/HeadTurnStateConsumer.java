/*
 * An RxJava Consumer that feeds two streams into a HeadTurnGuidanceViewModelImpl, picked by the
 * type fixed at construction. Type 0 passes each ViewState to the view model's static b, and every
 * other type passes each Long to its static a.
 */
package capture.headturn;

import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.viewmodel.headturn.HeadTurnGuidanceViewModel;
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.viewmodel.headturn.HeadTurnGuidanceViewModelImpl;

import io.reactivex.rxjava3.functions.Consumer;

public final class HeadTurnStateConsumer implements Consumer {

    public final HeadTurnGuidanceViewModelImpl viewModel;

    public final int type;

    public HeadTurnStateConsumer(HeadTurnGuidanceViewModelImpl viewModel, int i) {
        this.type = i;
        this.viewModel = viewModel;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                HeadTurnGuidanceViewModelImpl.b(this.viewModel, (HeadTurnGuidanceViewModel.ViewState) obj);
                return;
            // Any type other than 0 lands here, so the value must be a Long or the cast throws
            // ClassCastException.
            default:
                HeadTurnGuidanceViewModelImpl.a(this.viewModel, (Long) obj);
                return;
        }
    }
}
