/*
 * Gives typed access to one page of the cancellation-flow pager, laid out inside a CardView root
 * with a container, a guideline, logo and main images, a title and a subtitle. Instances come only
 * from bind, reached either through the inflate overloads or directly with an already inflated
 * root. No field aliases the root: each of the six children, the ConstraintLayout container
 * included, is found by ID and checked for null before construction.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;

public final class FragmentCancellationFlowViewpagerBinding implements ViewBinding {
  /**
   * The CardView root, exposed only through getRoot; clAdapterContainer is a separate child found
   * inside it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clAdapterContainer;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private FragmentCancellationFlowViewpagerBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clAdapterContainer, @NonNull Guideline guideline,
      @NonNull ImageView ivLogo, @NonNull ImageView ivMain, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clAdapterContainer = clAdapterContainer;
    this.guideline = guideline;
    this.ivLogo = ivLogo;
    this.ivMain = ivMain;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCancellationFlowViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout parameters for the root, and the caller
    // must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCancellationFlowViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed when not attaching so the inflater can create matching layout
    // parameters; attaching is done by addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cancellation_flow_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCancellationFlowViewpagerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.cl_adapter_container;
      ConstraintLayout clAdapterContainer = rootView.findViewById(id);
      if (clAdapterContainer == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_main;
      ImageView ivMain = rootView.findViewById(id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to CardView only after all lookups succeed, so a wrong root type surfaces
      // as ClassCastException here, not as the missing-view error.
      return new FragmentCancellationFlowViewpagerBinding((CardView) rootView, clAdapterContainer,
          guideline, ivLogo, ivMain, tvSubtitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
