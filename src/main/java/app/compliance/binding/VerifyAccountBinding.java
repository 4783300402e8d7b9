/*
 * Binds the account verification screen. inflate builds fragment_verify_your_account and passes it
 * to bind. bind requires eight children by ID. It exposes the upload button, three menu rows, the
 * toolbar and one text view as fields, together with the root.
 */
package app.compliance.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renterio.compliance.IdRes;
import com.renterio.compliance.LayoutRes;
import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.view.list_item.PlumMenuRow;

public final class VerifyAccountBinding implements ViewBinding {

    /**
     * pmrId, pmrIdVideo and pmrPoa share one type. They map to pmr_id, pmr_id_video and pmr_poa
     * only by their position in the constructor arguments.
     */
    @NonNull
    public final PlumMenuRow pmrId;

    @NonNull
    public final PlumMenuRow pmrIdVideo;

    @NonNull
    public final PlumMenuRow pmrPoa;

    @NonNull
    public final ConstraintLayout root;

    /**
     * This field is taken from the second of the three TextViews bind finds,
     * tv_setUpLater_spannableText, which is passed as textView2.
     */
    @NonNull
    public final TextView tvSetUpLaterSpannableText;

    @NonNull
    public final PlumToolbar toolbar;

    @NonNull
    public final PlumMaterialButton pmbUpload;

    /**
     * All eight IDs must resolve for bind to return, including tv_screen_title and tv_subtitle.
     * The order is pmb_upload, the three pmr rows, toolbar, then the three TextViews; the first
     * null stops the chain.
     */
    @NonNull
    public static VerifyAccountBinding bind(@NonNull View view) {
        int i = IdRes.pmb_upload;
        PlumMaterialButton plumMaterialButton = (PlumMaterialButton) ViewBindings.findChildViewById(view, i);
        if (plumMaterialButton != null) {
            i = IdRes.pmr_id;
            PlumMenuRow plumMenuRow = (PlumMenuRow) ViewBindings.findChildViewById(view, i);
            if (plumMenuRow != null) {
                i = IdRes.pmr_id_video;
                PlumMenuRow plumMenuRow2 = (PlumMenuRow) ViewBindings.findChildViewById(view, i);
                if (plumMenuRow2 != null) {
                    i = IdRes.pmr_poa;
                    PlumMenuRow plumMenuRow3 = (PlumMenuRow) ViewBindings.findChildViewById(view, i);
                    if (plumMenuRow3 != null) {
                        i = IdRes.toolbar;
                        PlumToolbar plumToolbar = (PlumToolbar) ViewBindings.findChildViewById(view, i);
                        if (plumToolbar != null) {
                            i = IdRes.tv_screen_title;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView != null) {
                                i = IdRes.tv_setUpLater_spannableText;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView2 != null) {
                                    i = IdRes.tv_subtitle;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView3 != null) {
                                        // The root is cast only after every child is found. A root
                                        // of another type throws ClassCastException here.
                                        return new VerifyAccountBinding((ConstraintLayout) view, plumMaterialButton, plumMenuRow, plumMenuRow2, plumMenuRow3, plumToolbar, textView, textView2, textView3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i holds the ID whose lookup failed. For example, if only pmr_poa is absent, i equals
        // IdRes.pmr_poa when this runs.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.root;
    }

    /**
     * Arguments follow bind's lookup order rather than field order. The button comes first, then
     * the rows in pmr_id, pmr_id_video, pmr_poa order, then the toolbar and the three TextViews.
     */
    private VerifyAccountBinding(@NonNull ConstraintLayout constraintLayout, @NonNull PlumMaterialButton plumMaterialButton, @NonNull PlumMenuRow plumMenuRow, @NonNull PlumMenuRow plumMenuRow2, @NonNull PlumMenuRow plumMenuRow3, @NonNull PlumToolbar plumToolbar, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.root = constraintLayout;
        this.pmbUpload = plumMaterialButton;
        this.pmrId = plumMenuRow;
        this.pmrIdVideo = plumMenuRow2;
        this.pmrPoa = plumMenuRow3;
        this.toolbar = plumToolbar;
        this.tvSetUpLaterSpannableText = textView2;
    }

    /**
     * The layout is attached to viewGroup only when z is true, which requires a non-null
     * viewGroup. bind then runs on the inflated view in either case.
     */
    @NonNull
    public static VerifyAccountBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View viewInflate = layoutInflater.inflate(LayoutRes.fragment_verify_your_account, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
