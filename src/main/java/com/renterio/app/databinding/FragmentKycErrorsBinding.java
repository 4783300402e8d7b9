/*
 * Binds the views of the fragment_kyc_errors layout, a ConstraintLayout root holding a scroll
 * container, two RecyclerViews, a toolbar, a button and three text views. The inflate overloads
 * create the tree and delegate to bind. bind looks up all eight ids in a fixed order and returns a
 * binding only when each one is found. Otherwise it throws, naming the first id that is missing.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.toolbar.PlumToolbar;

/**
 * Unlike the other layouts, this one exposes the root only through getRoot, because no public
 * field is filled with the root itself.
 */
public final class FragmentKycErrorsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlumMaterialButton mbGotIt;

  @NonNull
  public final NestedScrollView nsvErrors;

  /**
   * bind gives this list no adapter or layout manager, and rvKycVideoErrors is handled the same
   * way, so both are configured by the caller.
   */
  @NonNull
  public final RecyclerView rvKycDocumentErrors;

  @NonNull
  public final RecyclerView rvKycVideoErrors;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvDocumentsSubtitle;

  @NonNull
  public final TextView tvErrorsTitle;

  @NonNull
  public final TextView tvVideoSubtitle;

  private FragmentKycErrorsBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlumMaterialButton mbGotIt, @NonNull NestedScrollView nsvErrors,
      @NonNull RecyclerView rvKycDocumentErrors, @NonNull RecyclerView rvKycVideoErrors,
      @NonNull PlumToolbar toolbar, @NonNull TextView tvDocumentsSubtitle,
      @NonNull TextView tvErrorsTitle, @NonNull TextView tvVideoSubtitle) {
    this.rootView = rootView;
    this.mbGotIt = mbGotIt;
    this.nsvErrors = nsvErrors;
    this.rvKycDocumentErrors = rvKycDocumentErrors;
    this.rvKycVideoErrors = rvKycVideoErrors;
    this.toolbar = toolbar;
    this.tvDocumentsSubtitle = tvDocumentsSubtitle;
    this.tvErrorsTitle = tvErrorsTitle;
    this.tvVideoSubtitle = tvVideoSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKycErrorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKycErrorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params, while attaching happens separately
    // below. A null parent with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.fragment_kyc_errors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any attach has already happened by this point, so a missing view throws with the root
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentKycErrorsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    // Checks stop at the first null, so only one missing id is reported per call, in the order the
    // lookups appear here.
    missingId: {
      // findViewById searches the root and its descendants. A view of another class under this id
      // throws ClassCastException on assignment.
      id = R.id.mb_got_it;
      PlumMaterialButton mbGotIt = rootView.findViewById(id);
      if (mbGotIt == null) {
        break missingId;
      }

      id = R.id.nsv_errors;
      NestedScrollView nsvErrors = rootView.findViewById(id);
      if (nsvErrors == null) {
        break missingId;
      }

      id = R.id.rv_kyc_document_errors;
      RecyclerView rvKycDocumentErrors = rootView.findViewById(id);
      if (rvKycDocumentErrors == null) {
        break missingId;
      }

      id = R.id.rv_kyc_video_errors;
      RecyclerView rvKycVideoErrors = rootView.findViewById(id);
      if (rvKycVideoErrors == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_documents_subtitle;
      TextView tvDocumentsSubtitle = rootView.findViewById(id);
      if (tvDocumentsSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_errors_title;
      TextView tvErrorsTitle = rootView.findViewById(id);
      if (tvErrorsTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_subtitle;
      TextView tvVideoSubtitle = rootView.findViewById(id);
      if (tvVideoSubtitle == null) {
        break missingId;
      }

      // The root cast happens only here, after all eight views were found, so a root that is not a
      // ConstraintLayout fails with ClassCastException at this point.
      return new FragmentKycErrorsBinding((ConstraintLayout) rootView, mbGotIt, nsvErrors,
          rvKycDocumentErrors, rvKycVideoErrors, toolbar, tvDocumentsSubtitle, tvErrorsTitle,
          tvVideoSubtitle);
    }
    // The failing id becomes its package:type/entry name. For example, a missing mb_got_it gives a
    // message ending in id/mb_got_it.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked NullPointerException needs no throws clause and surfaces through both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
