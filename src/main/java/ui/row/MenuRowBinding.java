/*
 * Binds a row layout whose root view is itself the menu row, so no child lookup is needed. inflate
 * creates that layout and passes it to bind, which wraps the root.
 */
package ui.row;

import app.ui.resources.LayoutResources;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.renterio.ui.menu.PlumMenuRow;

public final class MenuRowBinding implements ViewBinding {
  @NonNull
  public final PlumMenuRow rootView;

  @NonNull
  public final PlumMenuRow pmrItem;

  private MenuRowBinding(@NonNull PlumMenuRow rootView, @NonNull PlumMenuRow pmrItem) {
    this.rootView = rootView;
    this.pmrItem = pmrItem;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuRowBinding bind(@NonNull View rootView) {
    // A null argument fails with the message rootView, because there is no id lookup here that
    // could name a missing view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields refer to the same object, and this cast throws ClassCastException if the root is
    // not a PlumMenuRow.
    PlumMenuRow pmrItem = (PlumMenuRow) rootView;

    return new MenuRowBinding((PlumMenuRow) rootView, pmrItem);
  }

  @NonNull
  public static MenuRowBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResources.row_plumrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
