/*
 * Inflates the cancellation flow layout and binds its stories container, toolbar, bottom
 * call-to-action text and intro pager as typed fields. inflate always inflates without attaching,
 * optionally adds the root to parent, then hands it to bind. bind checks each required child in a
 * fixed order and either builds the binding through the private constructor or throws, naming the
 * first ID it could not find. The root view is also treated as a required ConstraintLayout.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.view.component.PlumStoriesContainer;

import app.resourceids.LayoutIds;
import app.resourceids.ViewIds;

public final class CancellationFlowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PlumStoriesContainer pscStoriesContainer;

  @NonNull
  public final PlumToolbar ptbToolbar;

  @NonNull
  public final TextView tvBottomCta;

  @NonNull
  public final ViewPager2 vpIntro;

  /**
   * clRoot is the same object as rootView; only rootView is kept in a field.
   */
  private CancellationFlowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull PlumStoriesContainer pscStoriesContainer,
      @NonNull PlumToolbar ptbToolbar, @NonNull TextView tvBottomCta,
      @NonNull ViewPager2 vpIntro) {
    this.rootView = rootView;
    this.pscStoriesContainer = pscStoriesContainer;
    this.ptbToolbar = ptbToolbar;
    this.tvBottomCta = tvBottomCta;
    this.vpIntro = vpIntro;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CancellationFlowBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root, not parent.
    View root = inflater.inflate(LayoutIds.fragment_cancellation_flow, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancellationFlowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the lookup.
    int id;
    missingId: {
      // Casting the root first means a root that is not a ConstraintLayout throws
      // ClassCastException before any child is looked up.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = ViewIds.psc_stories_container;
      // Lookup covers all descendants of the root, and the cast fails if the ID belongs to a view
      // of another type.
      PlumStoriesContainer pscStoriesContainer = (PlumStoriesContainer) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pscStoriesContainer == null) {
        break missingId;
      }

      id = ViewIds.ptb_toolbar;
      PlumToolbar ptbToolbar = (PlumToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ptbToolbar == null) {
        break missingId;
      }

      id = ViewIds.tv_bottom_cta;
      TextView tvBottomCta = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvBottomCta == null) {
        break missingId;
      }

      id = ViewIds.vp_intro;
      ViewPager2 vpIntro = (ViewPager2) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (vpIntro == null) {
        break missingId;
      }

      // Both the first and second arguments are the same root view.
      return new CancellationFlowBinding((ConstraintLayout) rootView, clRoot, pscStoriesContainer,
          ptbToolbar, tvBottomCta, vpIntro);
    }
    // id holds the last ID tried. For example, if the pager is absent but the other children are
    // present, id is ViewIds.vp_intro and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
