/*
 * Binds the fragment_automatic layout, rooted at a ConstraintLayout, to nine typed fields: a
 * scroll container, a menu row, two screen titles, a switch, the toolbar, two texts and a divider.
 * Both inflate overloads reach bind, which can also take an already inflated tree. bind checks the
 * views one by one in declaration order and throws an exception naming the resource of the first
 * absent one, so every field of a returned instance is non-null. The instance holds no state
 * beyond these references, and the views themselves belong to the layout tree.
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
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.menu.PlumMenuRow;
import com.renterio.ui.menu.PlumScreenTitleView;
import com.renterio.ui.toolbar.PlumToolbar;
import com.renterio.ui.views.PlumMaterialSwitch;

public final class FragmentAutomaticBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView nsvAutomatic;

  @NonNull
  public final PlumMenuRow pmrMoodMode;

  @NonNull
  public final PlumScreenTitleView pstvAutomatic;

  /**
   * Second title view of the same type as pstvAutomatic. Each is looked up separately by its own
   * ID.
   */
  @NonNull
  public final PlumScreenTitleView pstvAutomaticSuccess;

  @NonNull
  public final PlumMaterialSwitch psvAutomatic;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvCurrentMoodSubtitle;

  @NonNull
  public final TextView tvCurrentMoodTitle;

  /**
   * Declared as plain View, so it exposes only generic View methods without a cast.
   */
  @NonNull
  public final View viewItemDivider;

  private FragmentAutomaticBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView nsvAutomatic, @NonNull PlumMenuRow pmrMoodMode,
      @NonNull PlumScreenTitleView pstvAutomatic,
      @NonNull PlumScreenTitleView pstvAutomaticSuccess, @NonNull PlumMaterialSwitch psvAutomatic,
      @NonNull PlumToolbar toolbar, @NonNull TextView tvCurrentMoodSubtitle,
      @NonNull TextView tvCurrentMoodTitle, @NonNull View viewItemDivider) {
    this.rootView = rootView;
    this.nsvAutomatic = nsvAutomatic;
    this.pmrMoodMode = pmrMoodMode;
    this.pstvAutomatic = pstvAutomatic;
    this.pstvAutomaticSuccess = pstvAutomaticSuccess;
    this.psvAutomatic = psvAutomatic;
    this.toolbar = toolbar;
    this.tvCurrentMoodSubtitle = tvCurrentMoodSubtitle;
    this.tvCurrentMoodTitle = tvCurrentMoodTitle;
    this.viewItemDivider = viewItemDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutomaticBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached. Without a parent, the root's layout_ attributes have no container to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutomaticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent for layout params but does not attach. addView below attaches only
    // when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_automatic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing view throws even though the root was already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAutomaticBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Order matters only for error reporting. If nsv_automatic and view_item_divider are both
      // missing, nsv_automatic's name is the one in the message.
      id = R.id.nsv_automatic;
      NestedScrollView nsvAutomatic = rootView.findViewById(id);
      if (nsvAutomatic == null) {
        break missingId;
      }

      id = R.id.pmr_mood_mode;
      PlumMenuRow pmrMoodMode = rootView.findViewById(id);
      if (pmrMoodMode == null) {
        break missingId;
      }

      id = R.id.pstv_automatic;
      PlumScreenTitleView pstvAutomatic = rootView.findViewById(id);
      if (pstvAutomatic == null) {
        break missingId;
      }

      id = R.id.pstv_automatic_success;
      PlumScreenTitleView pstvAutomaticSuccess = rootView.findViewById(id);
      if (pstvAutomaticSuccess == null) {
        break missingId;
      }

      id = R.id.psv_automatic;
      PlumMaterialSwitch psvAutomatic = rootView.findViewById(id);
      if (psvAutomatic == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_current_mood_subtitle;
      TextView tvCurrentMoodSubtitle = rootView.findViewById(id);
      if (tvCurrentMoodSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_current_mood_title;
      TextView tvCurrentMoodTitle = rootView.findViewById(id);
      if (tvCurrentMoodTitle == null) {
        break missingId;
      }

      id = R.id.view_item_divider;
      View viewItemDivider = rootView.findViewById(id);
      if (viewItemDivider == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all nine lookups succeed, so a wrong
      // root type surfaces as ClassCastException at this point.
      return new FragmentAutomaticBinding((ConstraintLayout) rootView, nsvAutomatic, pmrMoodMode,
          pstvAutomatic, pstvAutomaticSuccess, psvAutomatic, toolbar, tvCurrentMoodSubtitle,
          tvCurrentMoodTitle, viewItemDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
