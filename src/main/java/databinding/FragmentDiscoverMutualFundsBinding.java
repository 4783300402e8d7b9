/*
 * Binds a layout whose root is itself the RecyclerView. bind checks the root's id and wraps it, so
 * rootView and recyclerView are one object.
 */
package databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.renterio.app.R;

/**
 * Discover's mutual funds tab (fragment_discover_mutual_funds): the list of funds that
 * DiscoverMutualFundsFragment fills.
 */
public final class FragmentDiscoverMutualFundsBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentDiscoverMutualFundsBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
    // Both fields refer to the root view.
    this.recyclerView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverMutualFundsBinding bind(@NonNull View rootView) {
    // The root must carry the recycler_view id. Any other root is refused with a
    // NullPointerException.
    if (rootView.getId() != R.id.recycler_view) {
      throw new NullPointerException("Missing required view in fragment_discover_mutual_funds");
    }
    return new FragmentDiscoverMutualFundsBinding((RecyclerView) rootView);
  }
}
