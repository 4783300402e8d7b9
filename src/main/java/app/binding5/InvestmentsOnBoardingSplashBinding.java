/*
 * Binds the fragment_investments_on_boarding_splash layout, rooted in a ConstraintLayout, to typed
 * view fields. inflate creates the tree and passes it to bind, which checks five required children
 * in order and fails on the first absent one.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.button.PlumMaterialButton;

import com.renterio.investments.R;

public final class InvestmentsOnBoardingSplashBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Looked up under R.id.pmb_done, so it does not match the field name.
   */
  @NonNull
  public final PlumMaterialButton btnDone;

  @NonNull
  public final PlumToolbar toolbar;

  private InvestmentsOnBoardingSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImage, @NonNull PlumMaterialButton btnDone,
      @NonNull PlumToolbar toolbar, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestmentsOnBoardingSplashBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating detached still uses parent for layout params, and addView below does the
    // attaching. parent must therefore be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_investments_on_boarding_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestmentsOnBoardingSplashBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the latest lookup, so a break reports that view. When all five
    // views are found, the return inside the block runs and no exception occurs.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.pmb_done;
      PlumMaterialButton btnDone = (PlumMaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = (PlumToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; otherwise a ClassCastException
      // replaces the missing-ID error.
      return new InvestmentsOnBoardingSplashBinding((ConstraintLayout) rootView, ivImage, btnDone,
          toolbar, tvSubtitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
