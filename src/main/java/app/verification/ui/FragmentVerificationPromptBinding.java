/*
 * Binds the verification prompt layout's views to typed fields. inflate builds the layout without
 * attaching it, adds it to the parent only on request, then hands the root to bind. bind looks up
 * each required child by id, wraps the error and loading includes through their own bind methods,
 * and builds the holder. If any lookup returns null, bind throws a NullPointerException that names
 * the missing id resource.
 */
package app.verification.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.transfer.res.LayoutIds;
import app.transfer.res.ViewIds;
import app.viewbinding.VelleRenSourceErrorBinding;

import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.button.PlumMaterialButton;

public final class FragmentVerificationPromptBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Group contentGroup;

    @NonNull
    public final VelleRenSourceErrorBinding errorLayout;

    @NonNull
    public final VerificationLoadingBinding loadingLayout;

    @NonNull
    public final PlumMaterialButton pmbLearnMore;

    @NonNull
    public final PlumMaterialButton pmbVerificationPromptCta;

    @NonNull
    public final PlumToolbar toolbar;

    @NonNull
    public final TextView tvVerificationPromptSubtitle;

    /**
     * The constructor is private, so instances come only from bind, which has already checked
     * every argument for null.
     */
    private FragmentVerificationPromptBinding(@NonNull ConstraintLayout rootView,
             @NonNull Group contentGroup,
             @NonNull ImageView ivVerificationPromptStamp,
             @NonNull VelleRenSourceErrorBinding errorLayout,
             @NonNull VerificationLoadingBinding loadingLayout,
             @NonNull PlumMaterialButton pmbLearnMore,
             @NonNull PlumMaterialButton pmbVerificationPromptCta,
             @NonNull PlumToolbar toolbar,
             @NonNull TextView tvVerificationPromptSubtitle,
             @NonNull TextView tvVerificationPromptTitle) {
        this.rootView = rootView;
        this.contentGroup = contentGroup;
        this.errorLayout = errorLayout;
        this.loadingLayout = loadingLayout;
        this.pmbLearnMore = pmbLearnMore;
        this.pmbVerificationPromptCta = pmbVerificationPromptCta;
        this.toolbar = toolbar;
        this.tvVerificationPromptSubtitle = tvVerificationPromptSubtitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVerificationPromptBinding inflate(@NonNull LayoutInflater inflater,
         ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false still lets a non-null parent supply layout params.
        // The root is added by hand only when attachToParent is true, so a null parent works only
        // when attachToParent is false.
        View root = inflater.inflate(LayoutIds.fragment_verification_prompt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVerificationPromptBinding bind(@NonNull View rootView) {
        // id is declared outside the labelled block so that, after a break, it still holds the id
        // of the first view that was not found.
        int id;
        // Each lookup sets id first, then breaks out on null. The block returns only if all nine
        // lookups succeed, so reaching the code after it always means a view was missing.
        missingId: {
            id = ViewIds.contentGroup;
            Group contentGroup = ViewBindings.findChildViewById(rootView, id);
            if (contentGroup == null) {
                break missingId;
            }

            // A layout without this image fails to bind, just like a layout missing one of the
            // stored views.
            id = ViewIds.ivVerificationPromptStamp;
            ImageView ivVerificationPromptStamp = ViewBindings.findChildViewById(rootView, id);
            if (ivVerificationPromptStamp == null) {
                break missingId;
            }

            id = ViewIds.layout_verification_error;
            View layout_verification_error = ViewBindings.findChildViewById(rootView, id);
            if (layout_verification_error == null) {
                break missingId;
            }
            // Only a view that was found reaches this nested bind. A missing include breaks out
            // above and is reported with the include's own id.
            VelleRenSourceErrorBinding errorLayout = VelleRenSourceErrorBinding.bind(layout_verification_error);

            id = ViewIds.layout_verification_loading;
            View layout_verification_loading = ViewBindings.findChildViewById(rootView, id);
            if (layout_verification_loading == null) {
                break missingId;
            }
            // VerificationLoadingBinding.bind checks its four shimmer children and throws with a
            // child's id if one is missing. An error raised here may therefore name a shimmer
            // child rather than this include.
            VerificationLoadingBinding loadingLayout = VerificationLoadingBinding.bind(layout_verification_loading);

            id = ViewIds.pmbLearnMore;
            PlumMaterialButton pmbLearnMore = ViewBindings.findChildViewById(rootView, id);
            if (pmbLearnMore == null) {
                break missingId;
            }

            id = ViewIds.pmbVerificationPromptCta;
            PlumMaterialButton pmbVerificationPromptCta = ViewBindings.findChildViewById(rootView, id);
            if (pmbVerificationPromptCta == null) {
                break missingId;
            }

            id = ViewIds.toolbar;
            PlumToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = ViewIds.tvVerificationPromptSubtitle;
            TextView tvVerificationPromptSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvVerificationPromptSubtitle == null) {
                break missingId;
            }

            id = ViewIds.tvVerificationPromptTitle;
            TextView tvVerificationPromptTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvVerificationPromptTitle == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a root of any other view type throws
            // ClassCastException even when every child is present.
            return new FragmentVerificationPromptBinding((ConstraintLayout) rootView, contentGroup,
                    ivVerificationPromptStamp, errorLayout, loadingLayout, pmbLearnMore,
                    pmbVerificationPromptCta, toolbar, tvVerificationPromptSubtitle,
                    tvVerificationPromptTitle);
        }
        // getResourceName turns the int id into its package:type/name form for the message. For
        // example, if only the toolbar is absent, the message ends with the toolbar's resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
