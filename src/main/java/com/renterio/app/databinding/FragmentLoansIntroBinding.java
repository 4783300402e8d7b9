/*
 * Binds six views of the fragment_loans_intro layout to typed fields on a ConstraintLayout root.
 * inflate creates the view tree and passes its root to bind. bind looks up each ID in order and
 * throws NullPointerException naming the first one missing; otherwise it returns a binding whose
 * fields are all non-null.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.toolbar.PlumToolbar;

/**
 * Only bind can build an instance, since the constructor is private.
 */
public final class FragmentLoansIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivContentIcon;

  @NonNull
  public final PlumMaterialButton mbContinue;

  @NonNull
  public final NestedScrollView nsvLoanIntro;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvContentSubtitle;

  @NonNull
  public final TextView tvContentTitle;

  private FragmentLoansIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivContentIcon, @NonNull PlumMaterialButton mbContinue,
      @NonNull NestedScrollView nsvLoanIntro, @NonNull PlumToolbar toolbar,
      @NonNull TextView tvContentSubtitle, @NonNull TextView tvContentTitle) {
    this.rootView = rootView;
    this.ivContentIcon = ivContentIcon;
    this.mbContinue = mbContinue;
    this.nsvLoanIntro = nsvLoanIntro;
    this.toolbar = toolbar;
    this.tvContentSubtitle = tvContentSubtitle;
    this.tvContentTitle = tvContentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, so the root gets no parent-derived layout
   * params.
   */
  @NonNull
  public static FragmentLoansIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoansIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root rather than parent, which is
    // what bind needs. When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_loans_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoansIntroBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up; the break leaves it set to the missing view's ID for the
    // error message.
    int id;
    missingId: {
      id = R.id.iv_content_icon;
      ImageView ivContentIcon = rootView.findViewById(id);
      if (ivContentIcon == null) {
        break missingId;
      }

      id = R.id.mb_continue;
      PlumMaterialButton mbContinue = rootView.findViewById(id);
      if (mbContinue == null) {
        break missingId;
      }

      id = R.id.nsv_loan_intro;
      NestedScrollView nsvLoanIntro = rootView.findViewById(id);
      if (nsvLoanIntro == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_content_subtitle;
      TextView tvContentSubtitle = rootView.findViewById(id);
      if (tvContentSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_content_title;
      TextView tvContentTitle = rootView.findViewById(id);
      if (tvContentTitle == null) {
        break missingId;
      }

      // Each view is known to be non-null at this point; the cast to ConstraintLayout throws
      // ClassCastException if the inflated root is another type.
      return new FragmentLoansIntroBinding((ConstraintLayout) rootView, ivContentIcon, mbContinue,
          nsvLoanIntro, toolbar, tvContentSubtitle, tvContentTitle);
    }
    // For example, if only tv_content_title is missing, the five earlier lookups pass, id is
    // R.id.tv_content_title, and the message names it as package:id/tv_content_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
