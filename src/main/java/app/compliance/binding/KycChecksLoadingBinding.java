/*
 * Binds the KYC checks loading layout. inflate builds fragment_kyc_checks_loading and passes it to
 * bind. bind requires eight children by ID and binds the nested head view through
 * ViewPlumHeadSmallBinding. It keeps the root, the progress indicator, the done button and three
 * text views as fields. The class holds only view references and no other state.
 */
package app.compliance.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.renterio.compliance.IdRes;
import com.renterio.compliance.LayoutRes;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.databinding.ViewPlumHeadSmallBinding;

public final class KycChecksLoadingBinding implements ViewBinding {

    @NonNull
    public final PlumMaterialButton doneButton;

    @NonNull
    public final TextView failedText;

    @NonNull
    public final CircularProgressIndicator loadingIndicator;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    /**
     * All eight IDs must resolve, in order: ff_circle, ll_confirmation_text, loading, plum_head,
     * pmb_done, tv_failed_text, tv_subtitle, tv_title. The first one that returns null stops the
     * chain.
     */
    @NonNull
    public static KycChecksLoadingBinding bind(@NonNull View view) {
        // The root is cast before any child lookup. A root of another type therefore throws
        // ClassCastException before any absent child could be reported.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int i = IdRes.ff_circle;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
        if (frameLayout != null) {
            i = IdRes.ll_confirmation_text;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (linearLayout != null) {
                i = IdRes.loading;
                CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(view, i);
                if (circularProgressIndicator != null) {
                    i = IdRes.plum_head;
                    // plum_head is fetched as a plain View, because its own binding class does the
                    // typed lookups inside it.
                    View headView = ViewBindings.findChildViewById(view, i);
                    if (headView != null) {
                        // The nested bind runs before pmb_done and the text views are checked.
                        // Anything it throws propagates from bind at this point, and the later IDs
                        // are never searched.
                        ViewPlumHeadSmallBinding headBinding = ViewPlumHeadSmallBinding.bind(headView);
                        i = IdRes.pmb_done;
                        PlumMaterialButton plumMaterialButton = (PlumMaterialButton) ViewBindings.findChildViewById(view, i);
                        if (plumMaterialButton != null) {
                            i = IdRes.tv_failed_text;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView != null) {
                                i = IdRes.tv_subtitle;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView2 != null) {
                                    i = IdRes.tv_title;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView3 != null) {
                                        return new KycChecksLoadingBinding(constraintLayout, constraintLayout, frameLayout, linearLayout, circularProgressIndicator, headBinding, plumMaterialButton, textView, textView2, textView3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i holds the ID of the lookup that returned null. For example, if only tv_subtitle is
        // absent, i equals IdRes.tv_subtitle and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.root;
    }

    private KycChecksLoadingBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull FrameLayout frameLayout, @NonNull LinearLayout linearLayout, @NonNull CircularProgressIndicator circularProgressIndicator, @NonNull ViewPlumHeadSmallBinding headBinding, @NonNull PlumMaterialButton plumMaterialButton, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        // bind passes the same ConstraintLayout as both of the first two arguments; the first
        // becomes the root that getRoot returns.
        this.root = constraintLayout;
        this.loadingIndicator = circularProgressIndicator;
        this.doneButton = plumMaterialButton;
        this.failedText = textView;
        this.subtitle = textView2;
        this.title = textView3;
    }

    /**
     * The layout is inflated without attaching and added to viewGroup only when z is true. With z
     * true, viewGroup must be non-null, or addView throws.
     */
    @NonNull
    public static KycChecksLoadingBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View viewInflate = layoutInflater.inflate(LayoutRes.fragment_kyc_checks_loading, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
