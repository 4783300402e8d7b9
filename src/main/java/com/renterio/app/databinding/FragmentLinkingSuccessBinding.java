/*
 * Gives typed access to the six child views of the fragment_linking_success layout and its
 * ConstraintLayout root. The inflate overloads inflate the layout and then call bind, and bind
 * also accepts a root inflated elsewhere. bind finds the views by ID in a fixed order and throws a
 * NullPointerException naming the first ID it cannot find; otherwise it hands the views to the
 * private constructor.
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

/**
 * Created only through bind; the final fields keep the views found at that time.
 */
public final class FragmentLinkingSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBankLogo;

  @NonNull
  public final PlumMaterialButton mbDone;

  @NonNull
  public final PlumMaterialButton mbNinetyDaysPrompt;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvBoomSubtitle;

  @NonNull
  public final TextView tvBoomTitle;

  /**
   * Stores the views unchecked, since bind has already rejected any null.
   */
  private FragmentLinkingSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBankLogo, @NonNull PlumMaterialButton mbDone,
      @NonNull PlumMaterialButton mbNinetyDaysPrompt, @NonNull PlumToolbar toolbar,
      @NonNull TextView tvBoomSubtitle, @NonNull TextView tvBoomTitle) {
    this.rootView = rootView;
    this.ivBankLogo = ivBankLogo;
    this.mbDone = mbDone;
    this.mbNinetyDaysPrompt = mbNinetyDaysPrompt;
    this.toolbar = toolbar;
    this.tvBoomSubtitle = tvBoomSubtitle;
    this.tvBoomTitle = tvBoomTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLinkingSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false as attachToRoot means a given parent only shapes the LayoutParams. When
   * attachToParent is true, parent must not be null, or addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentLinkingSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_linking_success, parent, false);
    // Attaching happens before bind, so the root stays in parent even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLinkingSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    // A break here skips the return and carries the failing ID in id to the throw below.
    missingId: {
      // iv_bank_logo is looked up first, so when it and later views are missing, the message names
      // it.
      id = R.id.iv_bank_logo;
      ImageView ivBankLogo = rootView.findViewById(id);
      if (ivBankLogo == null) {
        break missingId;
      }

      id = R.id.mb_done;
      PlumMaterialButton mbDone = rootView.findViewById(id);
      if (mbDone == null) {
        break missingId;
      }

      id = R.id.mb_ninety_days_prompt;
      PlumMaterialButton mbNinetyDaysPrompt = rootView.findViewById(id);
      if (mbNinetyDaysPrompt == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_boom_subtitle;
      TextView tvBoomSubtitle = rootView.findViewById(id);
      if (tvBoomSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_boom_title;
      TextView tvBoomTitle = rootView.findViewById(id);
      if (tvBoomTitle == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and throws a ClassCastException for any other
      // type.
      return new FragmentLinkingSuccessBinding((ConstraintLayout) rootView, ivBankLogo, mbDone,
          mbNinetyDaysPrompt, toolbar, tvBoomSubtitle, tvBoomTitle);
    }
    // For example, a missing mb_done gives a message ending in a name of the form
    // package:id/mb_done.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
