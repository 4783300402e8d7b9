/*
 * Gives typed access to the biometrics-unlock layout, using androidx's ViewBinding interface and
 * ViewBindings helper with ids from the module's generated R class. inflate builds the tree from
 * R.layout and passes it to bind. bind requires six children and throws naming the first one
 * missing. Only the root, the use-biometrics button and the toolbar are kept as fields.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.renterio.ui.toolbar.PlumToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renterio.onboarding.R;

public final class FragmentEnableBiometricsUnlockBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton useBiometricsButton;

  @NonNull
  public final PlumToolbar toolbar;

  /**
   * The fingerprint image, the content container and both text views must be present for bind to
   * succeed, but only the button and the toolbar are stored. The button is renamed
   * useBiometricsButton.
   */
  private FragmentEnableBiometricsUnlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFingerprint,
      @NonNull LinearLayout llEnableBiometricsUnlockContent,
      @NonNull MaterialButton mbUseBiometrics, @NonNull PlumToolbar toolbar,
      @NonNull TextView tvEnableBiometricsSubtitle,
      @NonNull TextView tvEnableBiometricsTitle) {
    this.rootView = rootView;
    this.useBiometricsButton = mbUseBiometrics;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnableBiometricsUnlockBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters. The view is added only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_enable_biometrics_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnableBiometricsUnlockBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // A null lookup breaks to the throw below with id still holding that lookup's id. Only the
    // return leaves the block normally.
    missingId: {
      id = R.id.iv_fingerprint;
      // findChildViewById searches below the root and skips the root itself. A root that carries
      // this id does not count as the child.
      ImageView ivFingerprint = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFingerprint == null) {
        break missingId;
      }

      id = R.id.ll_enable_biometrics_unlock_content;
      LinearLayout llEnableBiometricsUnlockContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEnableBiometricsUnlockContent == null) {
        break missingId;
      }

      id = R.id.mb_use_biometrics;
      MaterialButton mbUseBiometrics = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (mbUseBiometrics == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar here is imported from a different package than the toolbar used by the other
      // bindings. The class in the layout must match this cast.
      PlumToolbar toolbar = (PlumToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_enable_biometrics_subtitle;
      TextView tvEnableBiometricsSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEnableBiometricsSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_enable_biometrics_title;
      TextView tvEnableBiometricsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEnableBiometricsTitle == null) {
        break missingId;
      }

      // The root is cast only after all six lookups pass. A root that is not a ConstraintLayout
      // then fails with a ClassCastException.
      return new FragmentEnableBiometricsUnlockBinding((ConstraintLayout) rootView, ivFingerprint,
          llEnableBiometricsUnlockContent, mbUseBiometrics, toolbar, tvEnableBiometricsSubtitle,
          tvEnableBiometricsTitle);
    }
    // Example: if iv_fingerprint and ll_enable_biometrics_unlock_content are present but
    // mb_use_biometrics is not, the third break leaves id there, and that resource name is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
