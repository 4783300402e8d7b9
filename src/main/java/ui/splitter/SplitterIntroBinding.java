/*
 * Binds the splitter intro screen: an image, title and subtitle texts, a continue button and a
 * toolbar inside a ConstraintLayout. inflate creates the intro layout and calls bind. bind checks
 * all five children by id, but only the button and the toolbar are exposed as fields.
 */
package ui.splitter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.button.PlumMaterialButton;

import app.splitter.LayoutIds;
import app.splitter.ViewIds;

public final class SplitterIntroBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PlumMaterialButton continueButton;

  @NonNull
  public final PlumToolbar toolbar;

  /**
   * The image and both texts are accepted but not stored; only the root, the button and the
   * toolbar are kept.
   */
  private SplitterIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView splitterIntroImage,
      @NonNull PlumMaterialButton continueButton, @NonNull PlumToolbar toolbar,
      @NonNull TextView tvSplitterIntroSubtitle, @NonNull TextView tvSplitterIntroTitle) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SplitterIntroBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The order is image, continue button, toolbar, subtitle, title. For example, with the image
    // present and the button missing, the error names pmb_continue even if the texts are also
    // gone.
    missingId: {
      id = ViewIds.iv_splitter_intro;
      ImageView splitterIntroImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (splitterIntroImage == null) {
        break missingId;
      }

      id = ViewIds.pmb_continue;
      PlumMaterialButton continueButton = (PlumMaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = ViewIds.ptb_toolbar;
      PlumToolbar toolbar = (PlumToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.tv_splitter_intro_subtitle;
      TextView tvSplitterIntroSubtitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvSplitterIntroSubtitle == null) {
        break missingId;
      }

      id = ViewIds.tv_splitter_intro_title;
      TextView tvSplitterIntroTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvSplitterIntroTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new SplitterIntroBinding((ConstraintLayout) rootView, splitterIntroImage,
          continueButton, toolbar, tvSplitterIntroSubtitle, tvSplitterIntroTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SplitterIntroBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation; the view is added to it only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(LayoutIds.fragment_splitter_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
