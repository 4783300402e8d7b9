/*
 * Binds R.layout.fragment_default_accounts_list, rooted in a LinearLayout, to nine typed view
 * fields, including two PlumStandardPromoCardView cards, a RecyclerView and a ProgressBar. inflate
 * creates the tree and calls bind. bind checks each ID in a fixed order and either builds the
 * instance or throws naming the first absent view. getRoot hands back the root bind was given, for
 * the caller to install.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.cards.PlumStandardPromoCardView;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentDefaultAccountsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PlumStandardPromoCardView cardSuggested;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final PlumStandardPromoCardView pspcScratch;

  @NonNull
  public final RecyclerView rvDefaultPockets;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvPopularTitle;

  @NonNull
  public final View vFirstSeparator;

  private FragmentDefaultAccountsListBinding(@NonNull LinearLayout rootView,
      @NonNull PlumStandardPromoCardView cardSuggested, @NonNull LinearLayout linearLayout,
      @NonNull ProgressBar progressBar, @NonNull PlumStandardPromoCardView pspcScratch,
      @NonNull RecyclerView rvDefaultPockets, @NonNull NestedScrollView scrollView,
      @NonNull PlumToolbar toolbar, @NonNull TextView tvPopularTitle, @NonNull View vFirstSeparator) {
    this.rootView = rootView;
    this.cardSuggested = cardSuggested;
    this.linearLayout = linearLayout;
    this.progressBar = progressBar;
    this.pspcScratch = pspcScratch;
    this.rvDefaultPockets = rvDefaultPockets;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvPopularTitle = tvPopularTitle;
    this.vFirstSeparator = vFirstSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDefaultAccountsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller attaches the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDefaultAccountsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the inflater only uses parent for layout params;
    // attaching is the explicit step below.
    View root = inflater.inflate(R.layout.fragment_default_accounts_list, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDefaultAccountsListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first and breaks on null, so the code after the block reports the first
    // missing view in this order. For example, if card_suggested is missing, id stays
    // R.id.card_suggested and no later views are searched.
    missingId: {
      id = R.id.card_suggested;
      // The two promo cards share one type and are told apart only by their IDs, card_suggested
      // and pspc_scratch.
      PlumStandardPromoCardView cardSuggested = rootView.findViewById(id);
      if (cardSuggested == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      // The progress bar is required like the other views; a layout without it fails binding.
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.pspc_scratch;
      PlumStandardPromoCardView pspcScratch = rootView.findViewById(id);
      if (pspcScratch == null) {
        break missingId;
      }

      id = R.id.rv_default_pockets;
      RecyclerView rvDefaultPockets = rootView.findViewById(id);
      if (rvDefaultPockets == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_popular_title;
      TextView tvPopularTitle = rootView.findViewById(id);
      if (tvPopularTitle == null) {
        break missingId;
      }

      // Looked up as a plain View, so any view type under this ID passes.
      id = R.id.v_first_separator;
      View vFirstSeparator = rootView.findViewById(id);
      if (vFirstSeparator == null) {
        break missingId;
      }

      // The cast requires bind's root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new FragmentDefaultAccountsListBinding((LinearLayout) rootView, cardSuggested,
          linearLayout, progressBar, pspcScratch, rvDefaultPockets, scrollView, toolbar,
          tvPopularTitle, vFirstSeparator);
    }
    // Reached only through a break. The numeric ID is resolved to its package:type/name form for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
