/*
 * Wraps an inflated fragment_predicted_performance_details tree. inflate builds it and calls bind,
 * which finds the toolbar, the NestedScrollView and the analysis TextView under the root and
 * throws on the first one absent. The public fields hold the found views, and getRoot is the view
 * the fragment shows.
 */
package app.prirodex;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.view.appbar.PlumToolbar;

/**
 * Binds fragment_predicted_performance_details, a fund's predicted performance: its toolbar, the
 * scroll view under it (which lifts the toolbar) and the prediction's analysis.
 */
public final class FragmentPriroDexDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PlumToolbar topAppBar;

  /**
   * This field holds the NestedScrollView with id nsv_container, under the name toolbarDateText.
   */
  @NonNull
  public final NestedScrollView toolbarDateText;

  @NonNull
  public final TextView intro;

  private FragmentPriroDexDetailsBinding(@NonNull LinearLayout rootView, @NonNull PlumToolbar topAppBar,
      @NonNull NestedScrollView toolbarDateText, @NonNull TextView intro) {
    this.rootView = rootView;
    this.topAppBar = topAppBar;
    this.toolbarDateText = toolbarDateText;
    this.intro = intro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPriroDexDetailsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent's layout params. A null
    // parent is allowed only while attachToParent is false, since addView needs one.
    View root = inflater.inflate(R.layout.fragment_predicted_performance_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPriroDexDetailsBinding bind(@NonNull View rootView) {
    // A missing view is reported by its resource name.
    int id;
    // Lookups run toolbar, container, analysis text, and id is assigned before each, so after a
    // break it names the view that was not found.
    missingId: {
      id = R.id.toolbar;
      PlumToolbar topAppBar = rootView.findViewById(id);
      if (topAppBar == null) {
        break missingId;
      }
      id = R.id.nsv_container;
      NestedScrollView toolbarDateText = rootView.findViewById(id);
      if (toolbarDateText == null) {
        break missingId;
      }
      id = R.id.tv_prediction_analysis;
      TextView intro = rootView.findViewById(id);
      if (intro == null) {
        break missingId;
      }
      return new FragmentPriroDexDetailsBinding((LinearLayout) rootView, topAppBar, toolbarDateText,
          intro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
