/*
 * Gives typed access to the cashback screen: a toolbar, a scrolling content area with carousel,
 * category and offer lists, an empty-offers message, a shimmer placeholder layout and a separator.
 * Callers use the inflate overloads or bind, but instances come only from bind. bind looks up each
 * of the thirteen child views by ID and checks it for null before construction. The root
 * ConstraintLayout is itself exposed as cntMenuRow, and three Group fields let callers switch sets
 * of views together.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.toolbar.PlumToolbar;
import com.renterio.ui.views.PlumShimmerPlaceholderLayout;

public final class FragmentCashbackBinding implements ViewBinding {
  /**
   * Returned by getRoot and also assigned to cntMenuRow, so both names refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cntMenuRow;

  /**
   * These are ConstraintLayout Group helpers. Setting a Group's visibility or elevation applies it
   * to every view the Group references in the layout, so these three fields switch whole sections
   * rather than single views.
   */
  @NonNull
  public final Group groupCashbackCarousel;

  @NonNull
  public final Group groupNoOffers;

  @NonNull
  public final Group groupOffers;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final PlumShimmerPlaceholderLayout pspPlaceholders;

  @NonNull
  public final RecyclerView rvCashbackCarousel;

  @NonNull
  public final RecyclerView rvCashbackCategories;

  @NonNull
  public final RecyclerView rvCashbackOffers;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvNoOffersMessage;

  @NonNull
  public final TextView tvNoOffersTitle;

  @NonNull
  public final TextView tvOffers;

  /**
   * Typed as plain View, so only View members are available without a cast.
   */
  @NonNull
  public final View vSeparator;

  private FragmentCashbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cntMenuRow, @NonNull Group groupCashbackCarousel,
      @NonNull Group groupNoOffers, @NonNull Group groupOffers,
      @NonNull NestedScrollView nsvContent,
      @NonNull PlumShimmerPlaceholderLayout pspPlaceholders,
      @NonNull RecyclerView rvCashbackCarousel, @NonNull RecyclerView rvCashbackCategories,
      @NonNull RecyclerView rvCashbackOffers, @NonNull PlumToolbar toolbar,
      @NonNull TextView tvNoOffersMessage, @NonNull TextView tvNoOffersTitle,
      @NonNull TextView tvOffers, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.cntMenuRow = cntMenuRow;
    this.groupCashbackCarousel = groupCashbackCarousel;
    this.groupNoOffers = groupNoOffers;
    this.groupOffers = groupOffers;
    this.nsvContent = nsvContent;
    this.pspPlaceholders = pspPlaceholders;
    this.rvCashbackCarousel = rvCashbackCarousel;
    this.rvCashbackCategories = rvCashbackCategories;
    this.rvCashbackOffers = rvCashbackOffers;
    this.toolbar = toolbar;
    this.tvNoOffersMessage = tvNoOffersMessage;
    this.tvNoOffersTitle = tvNoOffersTitle;
    this.tvOffers = tvOffers;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true, because an attaching
    // inflate returns parent instead of the inflated root, and bind needs the root; the manual
    // addView below then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cashback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashbackBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Taking the root as cntMenuRow needs no lookup, but the cast throws ClassCastException
      // before any other check if the root is not a ConstraintLayout.
      ConstraintLayout cntMenuRow = (ConstraintLayout) rootView;

      // Thirteen lookups follow in the fixed order below; the first that returns null ends the
      // block with id still set to its resource ID, and later views are not examined.
      id = R.id.group_cashback_carousel;
      Group groupCashbackCarousel = rootView.findViewById(id);
      if (groupCashbackCarousel == null) {
        break missingId;
      }

      id = R.id.group_no_offers;
      Group groupNoOffers = rootView.findViewById(id);
      if (groupNoOffers == null) {
        break missingId;
      }

      id = R.id.group_offers;
      Group groupOffers = rootView.findViewById(id);
      if (groupOffers == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = rootView.findViewById(id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.psp_placeholders;
      PlumShimmerPlaceholderLayout pspPlaceholders = rootView.findViewById(id);
      if (pspPlaceholders == null) {
        break missingId;
      }

      id = R.id.rv_cashback_carousel;
      RecyclerView rvCashbackCarousel = rootView.findViewById(id);
      if (rvCashbackCarousel == null) {
        break missingId;
      }

      id = R.id.rv_cashback_categories;
      RecyclerView rvCashbackCategories = rootView.findViewById(id);
      if (rvCashbackCategories == null) {
        break missingId;
      }

      id = R.id.rv_cashback_offers;
      RecyclerView rvCashbackOffers = rootView.findViewById(id);
      if (rvCashbackOffers == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_no_offers_message;
      TextView tvNoOffersMessage = rootView.findViewById(id);
      if (tvNoOffersMessage == null) {
        break missingId;
      }

      id = R.id.tv_no_offers_title;
      TextView tvNoOffersTitle = rootView.findViewById(id);
      if (tvNoOffersTitle == null) {
        break missingId;
      }

      id = R.id.tv_offers;
      TextView tvOffers = rootView.findViewById(id);
      if (tvOffers == null) {
        break missingId;
      }

      id = R.id.v_separator;
      View vSeparator = rootView.findViewById(id);
      if (vSeparator == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root is passed twice, once as
      // rootView and once as cntMenuRow.
      return new FragmentCashbackBinding((ConstraintLayout) rootView, cntMenuRow,
          groupCashbackCarousel, groupNoOffers, groupOffers, nsvContent, pspPlaceholders,
          rvCashbackCarousel, rvCashbackCategories, rvCashbackOffers, toolbar, tvNoOffersMessage,
          tvNoOffersTitle, tvOffers, vSeparator);
    }
    // getResourceName turns the failing ID into its full resource name for the message; for
    // example, a layout missing only v_separator passes every earlier check and reports that last
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
