/*
 * Binds a layout made of a tab strip, a toolbar and a ViewPager2, exposing each as a final field.
 * inflate creates the tree and calls bind. bind requires all three children, checking tabs,
 * toolbar and pager in that order, and throws NullPointerException naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.renterio.ui.view.appbar.PlumToolbar;

import app.resources.ids.LayoutIds;
import app.resources.ids.ViewIds;

public final class PaydayChooseMonthDayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  private PaydayChooseMonthDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull PlumToolbar toolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PaydayChooseMonthDayBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and added to parent only when asked, so parent must
    // be non-null in that case.
    View root = inflater.inflate(LayoutIds.fragment_payday_choose_month_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaydayChooseMonthDayBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // Each lookup assigns id first, so after any break the value names the view that was not
      // found.
      id = ViewIds.tabs;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      PlumToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.vp_choose_day;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three children are found.
      return new PaydayChooseMonthDayBinding((ConstraintLayout) rootView, tabLayout, toolbar,
          viewPager);
    }
    // Only reached through a break. The resource name of the missing id becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
