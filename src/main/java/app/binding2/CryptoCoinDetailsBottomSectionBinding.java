/*
 * Holds the bottom section's root and its single action button. bind looks the button up under the
 * given root and throws a NullPointerException naming the id when it is absent. The class has no
 * inflate of its own; FragmentCryptoCoinDetailsBinding calls bind on the included view.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;

/**
 * Typed view references for the coin details bottom section include (its one action button).
 */
public final class CryptoCoinDetailsBottomSectionBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PlumMaterialButton actionButton;

  private CryptoCoinDetailsBottomSectionBinding(@NonNull LinearLayout rootView,
      @NonNull PlumMaterialButton actionButton) {
    this.rootView = rootView;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CryptoCoinDetailsBottomSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action_button;
      PlumMaterialButton actionButton = (PlumMaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }
      // Fails with a ClassCastException unless rootView is a LinearLayout.
      return new CryptoCoinDetailsBottomSectionBinding((LinearLayout) rootView, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
