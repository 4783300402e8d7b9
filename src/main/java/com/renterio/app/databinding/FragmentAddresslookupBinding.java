/*
 * Binds the fragment_addresslookup layout, rooted at a CoordinatorLayout, to an address list, the
 * toolbar and a subtitle text. inflate feeds the new tree to bind. bind takes the root itself as
 * the screen container, then looks up the remaining three views in order and throws with the
 * resource name of the first absent one.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.emoji.widget.EmojiTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentAddresslookupBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView: bind assigns the root here instead of searching for a child.
   */
  @NonNull
  public final CoordinatorLayout cntAddresslookupScreen;

  @NonNull
  public final RecyclerView rvAddresses;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final EmojiTextView tvAddressListSubtitle;

  private FragmentAddresslookupBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout cntAddresslookupScreen, @NonNull RecyclerView rvAddresses,
      @NonNull PlumToolbar toolbar, @NonNull EmojiTextView tvAddressListSubtitle) {
    this.rootView = rootView;
    this.cntAddresslookupScreen = cntAddresslookupScreen;
    this.rvAddresses = rvAddresses;
    this.toolbar = toolbar;
    this.tvAddressListSubtitle = tvAddressListSubtitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddresslookupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddresslookupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params here. Attaching happens below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_addresslookup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddresslookupBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type fails with ClassCastException before any
      // missing view can be reported.
      CoordinatorLayout cntAddresslookupScreen = (CoordinatorLayout) rootView;

      id = R.id.rv_addresses;
      RecyclerView rvAddresses = rootView.findViewById(id);
      if (rvAddresses == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_address_list_subtitle;
      EmojiTextView tvAddressListSubtitle = rootView.findViewById(id);
      if (tvAddressListSubtitle == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so both fields point to one view.
      return new FragmentAddresslookupBinding((CoordinatorLayout) rootView,
          cntAddresslookupScreen, rvAddresses, toolbar, tvAddressListSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
