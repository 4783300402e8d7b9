/*
 * Gives callers typed references to the views of the cashback offer details layout. Either inflate
 * overload builds the view tree and passes its root to bind. bind finds fourteen descendant views
 * by ID and, only when every one is present, stores them with the root in one instance. All fields
 * are final and set once in the private constructor, so an instance does not change after bind
 * returns. getRoot returns the same ConstraintLayout that bind was given.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentCashbackOfferDetailsBinding implements ViewBinding {
  /**
   * Private, and reached through getRoot, so the ViewBinding contract returns the root typed as
   * ConstraintLayout rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCompanyIcon;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final PlumMaterialButton pmbContinue;

  @NonNull
  public final RecyclerView rvOffers;

  @NonNull
  public final RecyclerView rvWhatElse;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvCardLabel;

  @NonNull
  public final TextView tvOfferDescription;

  @NonNull
  public final TextView tvOffers;

  @NonNull
  public final TextView tvTermsCta;

  @NonNull
  public final TextView tvWhatElse;

  @NonNull
  public final View vSeparator1;

  @NonNull
  public final View vSeparator2;

  @NonNull
  public final View vSeparator3;

  /**
   * Private so that instances come only from bind, after each argument has passed its null check;
   * the constructor itself only assigns and checks nothing.
   */
  private FragmentCashbackOfferDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCompanyIcon, @NonNull NestedScrollView nsvContent,
      @NonNull PlumMaterialButton pmbContinue, @NonNull RecyclerView rvOffers,
      @NonNull RecyclerView rvWhatElse, @NonNull PlumToolbar toolbar,
      @NonNull TextView tvCardLabel, @NonNull TextView tvOfferDescription,
      @NonNull TextView tvOffers, @NonNull TextView tvTermsCta, @NonNull TextView tvWhatElse,
      @NonNull View vSeparator1, @NonNull View vSeparator2, @NonNull View vSeparator3) {
    this.rootView = rootView;
    this.ivCompanyIcon = ivCompanyIcon;
    this.nsvContent = nsvContent;
    this.pmbContinue = pmbContinue;
    this.rvOffers = rvOffers;
    this.rvWhatElse = rvWhatElse;
    this.toolbar = toolbar;
    this.tvCardLabel = tvCardLabel;
    this.tvOfferDescription = tvOfferDescription;
    this.tvOffers = tvOffers;
    this.tvTermsCta = tvTermsCta;
    this.tvWhatElse = tvWhatElse;
    this.vSeparator1 = vSeparator1;
    this.vSeparator2 = vSeparator2;
    this.vSeparator3 = vSeparator3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached tree: with no parent, the inflater has no parent to build the root's
   * layout params from, and nothing is attached.
   */
  @NonNull
  public static FragmentCashbackOfferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashbackOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent supply layout params for the root while
    // the returned View stays the layout's own root. With attach set to true, inflate would return
    // the parent instead, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.fragment_cashback_offer_details, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashbackOfferDetailsBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each step stores its ID in id before the lookup, so a break out of this labeled block skips
    // the return and leaves id naming the view that was not found.
    missingId: {
      id = R.id.iv_company_icon;
      // The cast applies to whatever findViewById returns, so a view with this ID but another
      // class throws ClassCastException before the null check is reached.
      ImageView ivCompanyIcon = (ImageView) rootView.findViewById(id);
      if (ivCompanyIcon == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = (NestedScrollView) rootView.findViewById(id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.pmb_continue;
      PlumMaterialButton pmbContinue = (PlumMaterialButton) rootView.findViewById(id);
      if (pmbContinue == null) {
        break missingId;
      }

      id = R.id.rv_offers;
      RecyclerView rvOffers = (RecyclerView) rootView.findViewById(id);
      if (rvOffers == null) {
        break missingId;
      }

      id = R.id.rv_what_else;
      RecyclerView rvWhatElse = (RecyclerView) rootView.findViewById(id);
      if (rvWhatElse == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = (PlumToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_card_label;
      TextView tvCardLabel = (TextView) rootView.findViewById(id);
      if (tvCardLabel == null) {
        break missingId;
      }

      id = R.id.tv_offer_description;
      TextView tvOfferDescription = (TextView) rootView.findViewById(id);
      if (tvOfferDescription == null) {
        break missingId;
      }

      id = R.id.tv_offers;
      TextView tvOffers = (TextView) rootView.findViewById(id);
      if (tvOffers == null) {
        break missingId;
      }

      id = R.id.tv_terms_cta;
      TextView tvTermsCta = (TextView) rootView.findViewById(id);
      if (tvTermsCta == null) {
        break missingId;
      }

      id = R.id.tv_what_else;
      TextView tvWhatElse = (TextView) rootView.findViewById(id);
      if (tvWhatElse == null) {
        break missingId;
      }

      id = R.id.v_separator_1;
      // Separators are kept as plain View, so no cast is needed and a view of any class with this
      // ID passes.
      View vSeparator1 = rootView.findViewById(id);
      if (vSeparator1 == null) {
        break missingId;
      }

      id = R.id.v_separator_2;
      View vSeparator2 = rootView.findViewById(id);
      if (vSeparator2 == null) {
        break missingId;
      }

      id = R.id.v_separator_3;
      View vSeparator3 = rootView.findViewById(id);
      if (vSeparator3 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a layout whose top element is another
      // type passes every lookup and then fails with ClassCastException.
      return new FragmentCashbackOfferDetailsBinding((ConstraintLayout) rootView, ivCompanyIcon,
          nsvContent, pmbContinue, rvOffers, rvWhatElse, toolbar, tvCardLabel, tvOfferDescription,
          tvOffers, tvTermsCta, tvWhatElse, vSeparator1, vSeparator2, vSeparator3);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the exception
    // message names the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
