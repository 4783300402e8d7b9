/*
 * Binds the five views of the fragment_splitter_intro layout under a ConstraintLayout root: an
 * image, a continue button, a toolbar and two text views. inflate builds the layout and hands its
 * root to bind. bind returns a binding only after every id is found, and otherwise throws with the
 * name of the first missing one.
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
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentSplitterIntroBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSplitterIntro;

  @NonNull
  public final PlumMaterialButton pmbContinue;

  @NonNull
  public final PlumToolbar ptbToolbar;

  @NonNull
  public final TextView tvSplitterIntroSubtitle;

  @NonNull
  public final TextView tvSplitterIntroTitle;

  /**
   * Only bind calls this, after all five lookups have returned non-null views.
   */
  private FragmentSplitterIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSplitterIntro, @NonNull PlumMaterialButton pmbContinue,
      @NonNull PlumToolbar ptbToolbar, @NonNull TextView tvSplitterIntroSubtitle,
      @NonNull TextView tvSplitterIntroTitle) {
    this.rootView = rootView;
    this.ivSplitterIntro = ivSplitterIntro;
    this.pmbContinue = pmbContinue;
    this.ptbToolbar = ptbToolbar;
    this.tvSplitterIntroSubtitle = tvSplitterIntroSubtitle;
    this.tvSplitterIntroTitle = tvSplitterIntroTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing a null parent and no attaching, so the caller must add getRoot to a
   * container itself.
   */
  @NonNull
  public static FragmentSplitterIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplitterIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true. The parent, if given, only supplies
    // layout params here, and the manual addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_splitter_intro, parent, false);
    // With attachToParent true the parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplitterIntroBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // Lookups run in field order, and a null result stops the chain with id still set to that
    // view's id.
    missingId: {
      id = R.id.iv_splitter_intro;
      ImageView ivSplitterIntro = rootView.findViewById(id);
      if (ivSplitterIntro == null) {
        break missingId;
      }

      id = R.id.pmb_continue;
      PlumMaterialButton pmbContinue = rootView.findViewById(id);
      if (pmbContinue == null) {
        break missingId;
      }

      id = R.id.ptb_toolbar;
      PlumToolbar ptbToolbar = rootView.findViewById(id);
      if (ptbToolbar == null) {
        break missingId;
      }

      id = R.id.tv_splitter_intro_subtitle;
      TextView tvSplitterIntroSubtitle = rootView.findViewById(id);
      if (tvSplitterIntroSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_splitter_intro_title;
      TextView tvSplitterIntroTitle = rootView.findViewById(id);
      if (tvSplitterIntroTitle == null) {
        break missingId;
      }

      // All five views exist at this point. A root that is not a ConstraintLayout makes this cast
      // throw ClassCastException instead of the NullPointerException below.
      return new FragmentSplitterIntroBinding((ConstraintLayout) rootView, ivSplitterIntro,
          pmbContinue, ptbToolbar, tvSplitterIntroSubtitle, tvSplitterIntroTitle);
    }
    // Turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
