/*
 * Wraps bottom_sheet_crypto_coin. The two inflate overloads build the tree and keep its root, and
 * the fields expose the title TextView and the RecyclerView found under it.
 */
package app.sheetbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;

/**
 * Binding for the crypto coin picker sheet (bottom_sheet_crypto_coin): its title and coin list.
 */
public final class CryptoCoinBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView recyclerView;

  private CryptoCoinBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.title = title;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CryptoCoinBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and does not attach, so the root gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CryptoCoinBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_crypto_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is cast to LinearLayout, which throws ClassCastException for any other root type.
    return new CryptoCoinBottomSheetBinding((LinearLayout) root, root.findViewById(R.id.title),
        root.findViewById(R.id.recycler_view));
  }
}
