/*
 * Binds a MotionLayout screen that combines an included card back, a suggestions list, a continue
 * button, a toolbar, text views and a loading indicator. bind looks up each id in order, turns the
 * included card view into a nested CardBackBinding, and throws naming the first absent id. The
 * constructed binding exposes the root under both root and motionLayout.
 */
package app.card.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.cardactivation.LayoutIds;
import app.cardactivation.ViewIds;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.renterio.ui.view.appbar.PlumToolbar;

public final class NameOnCardBinding implements ViewBinding {
  @NonNull
  public final MotionLayout root;

  /**
   * Nested binding over the included ll_card view, built by CardBackBinding.bind while this
   * class's bind runs.
   */
  @NonNull
  public final CardBackBinding cardBack;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final RecyclerView suggestions;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView description;

  /**
   * cpiLoading and tvJustASec must be found by bind before construction can happen, but no field
   * keeps them.
   */
  private NameOnCardBinding(@NonNull MotionLayout rootView,
      @NonNull CircularProgressIndicator cpiLoading, @NonNull CardBackBinding cardBack,
      @NonNull MaterialButton mbContinue, @NonNull MotionLayout motionLayout,
      @NonNull RecyclerView rvSuggestions, @NonNull PlumToolbar toolbar,
      @NonNull TextView tvDescription, @NonNull TextView tvJustASec) {
    this.root = rootView;
    this.cardBack = cardBack;
    this.continueButton = mbContinue;
    this.motionLayout = motionLayout;
    this.suggestions = rvSuggestions;
    this.toolbar = toolbar;
    this.description = tvDescription;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static NameOnCardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_name_on_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NameOnCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ViewIds.cpi_loading;
      CircularProgressIndicator cpiLoading = (CircularProgressIndicator) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cpiLoading == null) {
        break missingId;
      }

      id = ViewIds.ll_card;
      // Looked up as a plain View; the type check happens inside CardBackBinding.bind, which casts
      // it to LinearLayout.
      View llCard = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llCard == null) {
        break missingId;
      }
      // A failure inside this nested bind is reported by CardBackBinding itself: a missing
      // tv_cardHolderName raises its own NullPointerException, and the lookups below are never
      // reached.
      CardBackBinding cardBack = CardBackBinding.bind(llCard);

      id = ViewIds.mb_continue;
      MaterialButton mbContinue = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (mbContinue == null) {
        break missingId;
      }

      // The cast follows three lookups, so a root that is not a MotionLayout throws
      // ClassCastException only once the loading indicator, card and button were found.
      MotionLayout motionLayout = (MotionLayout) rootView;

      id = ViewIds.rv_suggestions;
      RecyclerView rvSuggestions = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rvSuggestions == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      PlumToolbar toolbar = (PlumToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.tv_description;
      TextView tvDescription = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = ViewIds.tv_justASec;
      TextView tvJustASec = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvJustASec == null) {
        break missingId;
      }

      return new NameOnCardBinding(motionLayout, cpiLoading, cardBack, mbContinue,
          motionLayout, rvSuggestions, toolbar, tvDescription, tvJustASec);
    }
    // Reached only via break; id names the lookup that returned null, for example mb_continue when
    // the indicator and card were present but the button was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
