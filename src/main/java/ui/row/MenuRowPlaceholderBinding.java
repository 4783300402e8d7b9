/*
 * Binds a FrameLayout row that contains a shimmer placeholder layout and a menu row. inflate
 * creates the layout and calls bind. bind finds both children by id and throws with the resource
 * name of the first one missing.
 */
package ui.row;

import app.ui.resources.ViewIdResources;
import app.ui.resources.LayoutResources;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.renterio.ui.view.list_item.PlumMenuRow;
import com.renterio.ui.views.PlumShimmerPlaceholderLayout;

public final class MenuRowPlaceholderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PlumShimmerPlaceholderLayout llPlaceholders;

  @NonNull
  public final PlumMenuRow pmrItem;

  private MenuRowPlaceholderBinding(@NonNull FrameLayout rootView,
      @NonNull PlumShimmerPlaceholderLayout llPlaceholders, @NonNull PlumMenuRow pmrItem) {
    this.rootView = rootView;
    this.llPlaceholders = llPlaceholders;
    this.pmrItem = pmrItem;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Placeholders are looked up before the menu row, so a layout missing both reports
   * ll_placeholders.
   */
  @NonNull
  public static MenuRowPlaceholderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = ViewIdResources.ll_placeholders;
      PlumShimmerPlaceholderLayout llPlaceholders =
          (PlumShimmerPlaceholderLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llPlaceholders == null) {
        break missingId;
      }

      id = ViewIdResources.pmr_item;
      PlumMenuRow pmrItem = (PlumMenuRow) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pmrItem == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type throws ClassCastException instead of
      // the missing-view error.
      return new MenuRowPlaceholderBinding((FrameLayout) rootView, llPlaceholders, pmrItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MenuRowPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent's layout params apply, then added by hand only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(LayoutResources.row_plum_menu_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
