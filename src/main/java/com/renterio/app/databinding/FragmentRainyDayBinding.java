/*
 * Wraps one inflated layout tree in an object whose final fields hold its scroll container, two
 * menu rows, a switch, a title view, a toolbar and a plain divider view. Both inflate overloads
 * build the tree and pass its root to bind, so every instance goes through the same lookup path.
 * bind finds each view under the root by id in a fixed order and calls the private constructor
 * only after all seven are found. The first failed lookup becomes a NullPointerException naming
 * that id, so a returned binding never holds a null field.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public final class FragmentRainyDayBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. bind casts the root to ConstraintLayout, so a root
   * of any other class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView nsvRainyDay;

  @NonNull
  public final PlumMenuRow pmrMoisture;

  @NonNull
  public final PlumMenuRow pmrRainyDay;

  @NonNull
  public final PlumMaterialSwitch pmsRainyDay;

  @NonNull
  public final PlumScreenTitleView pstvRainyDay;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final View viewItemDivider;

  private FragmentRainyDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView nsvRainyDay, @NonNull PlumMenuRow pmrMoisture,
      @NonNull PlumMenuRow pmrRainyDay, @NonNull PlumMaterialSwitch pmsRainyDay,
      @NonNull PlumScreenTitleView pstvRainyDay, @NonNull PlumToolbar toolbar,
      @NonNull View viewItemDivider) {
    this.rootView = rootView;
    this.nsvRainyDay = nsvRainyDay;
    this.pmrMoisture = pmrMoisture;
    this.pmrRainyDay = pmrRainyDay;
    this.pmsRainyDay = pmsRainyDay;
    this.pstvRainyDay = pstvRainyDay;
    this.toolbar = toolbar;
    this.viewItemDivider = viewItemDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRainyDayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is left unattached and gets no layout params from a parent, so
    // the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRainyDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach set to false and, if requested, added in a separate step;
    // parent is still passed so it can supply layout params. attachToParent may be true only with
    // a non-null parent, because the addView call below is made on parent.
    View root = inflater.inflate(R.layout.fragment_rainy_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRainyDayBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip the constructor and jump to the error path,
    // with id still holding the id that failed. For example, if pmr_rainy_day is absent, the first
    // two lookups succeed, the break fires while id is R.id.pmr_rainy_day, and the exception names
    // that entry.
    missingId: {
      id = R.id.nsv_rainy_day;
      // findViewById searches the root and its descendants and returns the first match. If two
      // views share an id, only one of them is bound.
      NestedScrollView nsvRainyDay = rootView.findViewById(id);
      if (nsvRainyDay == null) {
        break missingId;
      }

      id = R.id.pmr_moisture;
      PlumMenuRow pmrMoisture = rootView.findViewById(id);
      if (pmrMoisture == null) {
        break missingId;
      }

      id = R.id.pmr_rainy_day;
      PlumMenuRow pmrRainyDay = rootView.findViewById(id);
      if (pmrRainyDay == null) {
        break missingId;
      }

      id = R.id.pms_rainy_day;
      PlumMaterialSwitch pmsRainyDay = rootView.findViewById(id);
      if (pmsRainyDay == null) {
        break missingId;
      }

      id = R.id.pstv_rainy_day;
      PlumScreenTitleView pstvRainyDay = rootView.findViewById(id);
      if (pstvRainyDay == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_item_divider;
      View viewItemDivider = rootView.findViewById(id);
      if (viewItemDivider == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views.
      return new FragmentRainyDayBinding((ConstraintLayout) rootView, nsvRainyDay, pmrMoisture,
          pmrRainyDay, pmsRainyDay, pstvRainyDay, toolbar, viewItemDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
