package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.view.list_item.PlumMenuRow;

/**
 * Binding for a crypto coin row (row_crypto_coin_menu): one menu row with the coin's icon, name and
 * units. The coin picker reads the row as menuRow, the activity list's orders as row.
 */
public final class CryptoCoinRowBinding implements ViewBinding {
  @NonNull
  public final PlumMenuRow menuRow;

  @NonNull
  public final PlumMenuRow row;

  private CryptoCoinRowBinding(@NonNull PlumMenuRow menuRow) {
    this.menuRow = menuRow;
    this.row = menuRow;
  }

  @Override
  @NonNull
  public PlumMenuRow getRoot() {
    return menuRow;
  }

  @NonNull
  public static CryptoCoinRowBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_crypto_coin_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new CryptoCoinRowBinding((PlumMenuRow) root);
  }
}
