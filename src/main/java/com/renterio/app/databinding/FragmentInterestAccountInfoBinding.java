/*
 * Binds fragment_interest_account_info, whose root is a ConstraintLayout, to typed fields. The
 * inflate overloads build the tree and call bind. bind checks nine ids in order and reuses the
 * root for llAccountTypesRootView. It then either constructs the binding or throws, naming the
 * first missing view.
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

public final class FragmentInterestAccountInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as llAccountTypesRootView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivInterestIllustration;

  /**
   * Not found by id: bind assigns the root view itself, so this field and getRoot() refer to one
   * view.
   */
  @NonNull
  public final ConstraintLayout llAccountTypesRootView;

  @NonNull
  public final PlumMaterialButton mbContinue;

  @NonNull
  public final NestedScrollView nsvFaqContainer;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvAer;

  @NonNull
  public final TextView tvInterestPartnerChip;

  @NonNull
  public final TextView tvInterestRate;

  @NonNull
  public final TextView tvMarkdownContent;

  /**
   * Typed as plain View, so a view of any class under v_header_separator satisfies bind.
   */
  @NonNull
  public final View vHeaderSeparator;

  /**
   * Private, so instances come only from bind, after every lookup has passed.
   */
  private FragmentInterestAccountInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivInterestIllustration, @NonNull ConstraintLayout llAccountTypesRootView,
      @NonNull PlumMaterialButton mbContinue, @NonNull NestedScrollView nsvFaqContainer,
      @NonNull PlumToolbar toolbar, @NonNull TextView tvAer,
      @NonNull TextView tvInterestPartnerChip, @NonNull TextView tvInterestRate,
      @NonNull TextView tvMarkdownContent, @NonNull View vHeaderSeparator) {
    this.rootView = rootView;
    this.ivInterestIllustration = ivInterestIllustration;
    this.llAccountTypesRootView = llAccountTypesRootView;
    this.mbContinue = mbContinue;
    this.nsvFaqContainer = nsvFaqContainer;
    this.toolbar = toolbar;
    this.tvAer = tvAer;
    this.tvInterestPartnerChip = tvInterestPartnerChip;
    this.tvInterestRate = tvInterestRate;
    this.tvMarkdownContent = tvMarkdownContent;
    this.vHeaderSeparator = vHeaderSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment.
   */
  @NonNull
  public static FragmentInterestAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is needed only when attachToParent is true. In that case a null parent makes the
   * addView call throw NullPointerException.
   */
  @NonNull
  public static FragmentInterestAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the layout's own root even when
    // parent is given.
    View root = inflater.inflate(R.layout.fragment_interest_account_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants. Each result is assigned to a local of
   * a declared class, so a view of a different class under a required id throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentInterestAccountInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Example: with iv_interest_illustration present but mb_continue absent, the block exits with
    // id equal to R.id.mb_continue.
    missingId: {
      id = R.id.iv_interest_illustration;
      ImageView ivInterestIllustration = rootView.findViewById(id);
      if (ivInterestIllustration == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here, once iv_interest_illustration has been found and before the other
      // ids are checked.
      ConstraintLayout llAccountTypesRootView = (ConstraintLayout) rootView;

      id = R.id.mb_continue;
      PlumMaterialButton mbContinue = rootView.findViewById(id);
      if (mbContinue == null) {
        break missingId;
      }

      id = R.id.nsv_faq_container;
      NestedScrollView nsvFaqContainer = rootView.findViewById(id);
      if (nsvFaqContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_aer;
      TextView tvAer = rootView.findViewById(id);
      if (tvAer == null) {
        break missingId;
      }

      id = R.id.tv_interest_partner_chip;
      TextView tvInterestPartnerChip = rootView.findViewById(id);
      if (tvInterestPartnerChip == null) {
        break missingId;
      }

      id = R.id.tv_interest_rate;
      TextView tvInterestRate = rootView.findViewById(id);
      if (tvInterestRate == null) {
        break missingId;
      }

      id = R.id.tv_markdown_content;
      TextView tvMarkdownContent = rootView.findViewById(id);
      if (tvMarkdownContent == null) {
        break missingId;
      }

      id = R.id.v_header_separator;
      View vHeaderSeparator = rootView.findViewById(id);
      if (vHeaderSeparator == null) {
        break missingId;
      }

      // All nine lookups succeeded. The second cast of rootView cannot fail, because the same cast
      // already succeeded above.
      return new FragmentInterestAccountInfoBinding((ConstraintLayout) rootView,
          ivInterestIllustration, llAccountTypesRootView, mbContinue, nsvFaqContainer, toolbar,
          tvAer, tvInterestPartnerChip, tvInterestRate, tvMarkdownContent, vHeaderSeparator);
    }
    // Throwing means no caller receives a binding with an unset field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
