/*
 * Binds the discover stocks layout. bind finds the list and the disclaimer text under a
 * LinearLayout root and keeps them, with the root, in public final fields.
 */
package com.renterio.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.renterio.app.R;

/**
 * Discover's stocks tab (fragment_discover_stocks): the views that DiscoverStocksFragment uses, its
 * list and the disclaimer under it.
 */
public final class FragmentDiscoverStocksBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvLearnMoreDisclaimer;

  private FragmentDiscoverStocksBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvLearnMoreDisclaimer) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvLearnMoreDisclaimer = tvLearnMoreDisclaimer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Both lookups run before one combined check, so a missing view is reported only by the layout's
   * name. The message is the same whether one view or both are absent.
   */
  @NonNull
  public static FragmentDiscoverStocksBinding bind(@NonNull View rootView) {
    RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
    TextView tvLearnMoreDisclaimer = rootView.findViewById(R.id.tv_learn_more_disclaimer);
    if (recyclerView == null || tvLearnMoreDisclaimer == null) {
      throw new NullPointerException("Missing required view in fragment_discover_stocks");
    }
    // The root itself must be a LinearLayout, or this cast throws ClassCastException.
    return new FragmentDiscoverStocksBinding((LinearLayout) rootView, recyclerView, tvLearnMoreDisclaimer);
  }
}
