package ui.row;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.renterio.ui.view.list_item.PlumMenuRow;

/**
 * The binding of row_plum_menu_row, written from its callers (InvoiceAdapter): the root view is
 * itself the menu row, so rootView and row refer to the same object.
 */
public final class PlumMenuRowBinding implements ViewBinding {
  @NonNull
  public final PlumMenuRow rootView;

  @NonNull
  public final PlumMenuRow row;

  private PlumMenuRowBinding(@NonNull PlumMenuRow rootView, @NonNull PlumMenuRow row) {
    this.rootView = rootView;
    this.row = row;
  }

  @Override
  @NonNull
  public PlumMenuRow getRoot() {
    return rootView;
  }

  @NonNull
  public static PlumMenuRowBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new PlumMenuRowBinding((PlumMenuRow) rootView, (PlumMenuRow) rootView);
  }

  @NonNull
  public static PlumMenuRowBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.renterio.app.R.layout.row_plum_menu_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
