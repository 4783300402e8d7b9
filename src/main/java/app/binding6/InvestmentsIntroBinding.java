/*
 * Gives typed access to an investments intro screen rooted in a ConstraintLayout, exposing the
 * indicator row, next button, toolbar and intro ViewPager2. bind casts the root, then finds five
 * children in a fixed order, throwing a NullPointerException that names the first one absent.
 * inflate inflates the layout and delegates to bind.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.renterio.app.IdResources;
import com.renterio.app.LayoutResources;
import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.button.PlumMaterialButton;

/** 投资介绍页面布局。 */
public final class InvestmentsIntroBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under ll_indicator; bind only checks that it exists, not what it holds.
   */
  @NonNull
  public final LinearLayout indicatorLayout;

  @NonNull
  public final PlumMaterialButton nextButton;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final ViewPager2 introPager;

  private InvestmentsIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull LinearLayout indicatorLayout,
      @NonNull PlumMaterialButton nextButton, @NonNull PlumToolbar toolbar,
      @NonNull TextView disclaimerText, @NonNull ViewPager2 introPager) {
    this.rootView = rootView;
    this.indicatorLayout = indicatorLayout;
    this.nextButton = nextButton;
    this.toolbar = toolbar;
    this.introPager = introPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestmentsIntroBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only provides layout parameters. When attachToParent is true,
    // parent must be non-null since addView is called on it.
    View root = inflater.inflate(LayoutResources.fragment_investments_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestmentsIntroBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs first, so a root that is not a ConstraintLayout throws ClassCastException
      // before any child is searched.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      id = IdResources.ll_indicator;
      LinearLayout indicatorLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }

      id = IdResources.pmb_next;
      PlumMaterialButton nextButton = (PlumMaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // The toolbar is found under the plain toolbar ID and cast to PlumToolbar; a view of another
      // type there throws ClassCastException.
      id = IdResources.toolbar;
      PlumToolbar toolbar = (PlumToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The disclaimer text must exist for bind to succeed.
      id = IdResources.tv_disclaimer;
      TextView disclaimerText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (disclaimerText == null) {
        break missingId;
      }

      id = IdResources.vp_intro;
      ViewPager2 introPager = (ViewPager2) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (introPager == null) {
        break missingId;
      }

      return new InvestmentsIntroBinding((ConstraintLayout) rootView, rootLayout, indicatorLayout,
          nextButton, toolbar, disclaimerText, introPager);
    }
    // For example, if vp_intro is the only child missing, the first four lookups pass, id ends as
    // vp_intro, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
