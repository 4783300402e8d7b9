/*
 * Binds the discover landing layout. bind finds the toolbar and the pager under a LinearLayout
 * root and keeps all three in public final fields.
 */
package com.renterio.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;
import com.renterio.app.R;
import com.renterio.ui.view.appbar.PlumToolbar;

/**
 * Discover's landing (fragment_discover_investment): the views that DiscoverInvestmentFragment uses,
 * its toolbar and the pager of its tab.
 */
public final class FragmentDiscoverInvestmentBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentDiscoverInvestmentBinding(@NonNull LinearLayout rootView, @NonNull PlumToolbar toolbar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  /**
   * Returns the root typed as View, though rootView is also public as a LinearLayout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Both lookups run before the check, and the single message names the layout rather than the
   * view that was absent. The root cast throws ClassCastException if the root is not a
   * LinearLayout.
   */
  @NonNull
  public static FragmentDiscoverInvestmentBinding bind(@NonNull View rootView) {
    PlumToolbar toolbar = rootView.findViewById(R.id.toolbar);
    ViewPager2 viewPager = rootView.findViewById(R.id.view_pager);
    if (toolbar == null || viewPager == null) {
      throw new NullPointerException("Missing required view in fragment_discover_investment");
    }
    return new FragmentDiscoverInvestmentBinding((LinearLayout) rootView, toolbar, viewPager);
  }
}
