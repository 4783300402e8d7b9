/*
 * Binds the five required views of fragment_interest_partner_info, whose root is a
 * ConstraintLayout, to typed fields. inflate builds the tree and hands it to bind. bind looks up
 * each id in a fixed order and calls the private constructor only when every lookup succeeds. The
 * first absent id ends the lookup with an exception naming that view.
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
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentInterestPartnerInfoBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmojiTextView etvSubtitle;

  @NonNull
  public final NestedScrollView nsvPartnerInfoContainer;

  @NonNull
  public final PlumMaterialButton pmbGotIt;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so an instance can only come from bind with every view present.
   */
  private FragmentInterestPartnerInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmojiTextView etvSubtitle, @NonNull NestedScrollView nsvPartnerInfoContainer,
      @NonNull PlumMaterialButton pmbGotIt, @NonNull PlumToolbar toolbar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etvSubtitle = etvSubtitle;
    this.nsvPartnerInfoContainer = nsvPartnerInfoContainer;
    this.pmbGotIt = pmbGotIt;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent, so the root is neither attached nor given container layout params.
   */
  @NonNull
  public static FragmentInterestPartnerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static FragmentInterestPartnerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, so the addView below
    // adds it at most once.
    View root = inflater.inflate(R.layout.fragment_interest_partner_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById checks rootView and all its descendants. Assigning each result to a typed local
   * makes a view of an unexpected class throw ClassCastException. rootView must be a
   * ConstraintLayout for the final cast.
   */
  @NonNull
  public static FragmentInterestPartnerInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Order sets which id is reported. With pmb_got_it and tv_title both absent, the block exits
    // with id equal to R.id.pmb_got_it.
    missingId: {
      id = R.id.etv_subtitle;
      EmojiTextView etvSubtitle = rootView.findViewById(id);
      if (etvSubtitle == null) {
        break missingId;
      }

      id = R.id.nsv_partner_info_container;
      NestedScrollView nsvPartnerInfoContainer = rootView.findViewById(id);
      if (nsvPartnerInfoContainer == null) {
        break missingId;
      }

      id = R.id.pmb_got_it;
      PlumMaterialButton pmbGotIt = rootView.findViewById(id);
      if (pmbGotIt == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null views.
      return new FragmentInterestPartnerInfoBinding((ConstraintLayout) rootView, etvSubtitle,
          nsvPartnerInfoContainer, pmbGotIt, toolbar, tvTitle);
    }
    // id is always one of the constants above, so getResourceName gives a name such as
    // "com.renterio.app:id/pmb_got_it".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces a null return, so no binding with a missing field is ever created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
