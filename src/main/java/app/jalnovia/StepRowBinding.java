/*
 * Binds one row from VelleRenLayoutIds.layout_step_row, exposing its emoji, title, subtitle and
 * the top and bottom PlumRoundedDashView lines. Unlike the other bindings, inflate always attaches
 * to a required parent and then binds parent itself, so root is the parent and the five lookups
 * search everything under it. bind throws on the first required child it cannot find.
 */
package app.jalnovia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.velleren.VelleRenIds;
import app.velleren.VelleRenLayoutIds;

import com.renterio.ui.view.component.PlumRoundedDashView;
import com.renterio.ui.view.emoji.PlumEmojiImageView;

public final class StepRowBinding implements ViewBinding {
  /**
   * Whatever view bind received; after inflate this is parent, not a view created from
   * layout_step_row.
   */
  @NonNull
  public final View root;

  @NonNull
  public final PlumRoundedDashView bottomStepLine;

  @NonNull
  public final PlumEmojiImageView emoji;

  @NonNull
  public final TextView stepSubtitle;

  @NonNull
  public final TextView stepTitle;

  @NonNull
  public final PlumRoundedDashView topStepLine;

  /**
   * Both line views share a type, so swapping bottomStepLine and topStepLine in bind's call would
   * compile and silently exchange them.
   */
  private StepRowBinding(@NonNull View rootView, @NonNull PlumEmojiImageView tvStepEmoji,
      @NonNull TextView tvStepSubtitle, @NonNull TextView tvStepTitle,
      @NonNull PlumRoundedDashView bottomStepLine, @NonNull PlumRoundedDashView topStepLine) {
    this.root = rootView;
    this.bottomStepLine = bottomStepLine;
    this.emoji = tvStepEmoji;
    this.stepSubtitle = tvStepSubtitle;
    this.stepTitle = tvStepTitle;
    this.topStepLine = topStepLine;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static StepRowBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so this check makes a null parent fail here with the
    // message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the new views to parent and returns
    // parent, so its result is not needed and parent is bound instead.
    inflater.inflate(VelleRenLayoutIds.layout_step_row, parent);
    // Lookups cover all of parent, so when parent already holds views with these ids, the binding
    // gets the first ones found in child order, not necessarily those just added.
    return bind(parent);
  }

  @NonNull
  public static StepRowBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = VelleRenIds.tv_stepEmoji;
      PlumEmojiImageView tvStepEmoji = (PlumEmojiImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvStepEmoji == null) {
        break missingId;
      }

      id = VelleRenIds.tv_stepSubtitle;
      TextView tvStepSubtitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvStepSubtitle == null) {
        break missingId;
      }

      id = VelleRenIds.tv_stepTitle;
      TextView tvStepTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvStepTitle == null) {
        break missingId;
      }

      id = VelleRenIds.v_bottomStepLine;
      PlumRoundedDashView vBottomStepLine = (PlumRoundedDashView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (vBottomStepLine == null) {
        break missingId;
      }

      id = VelleRenIds.v_topStepLine;
      PlumRoundedDashView vTopStepLine = (PlumRoundedDashView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (vTopStepLine == null) {
        break missingId;
      }

      return new StepRowBinding(rootView, tvStepEmoji, tvStepSubtitle, tvStepTitle, vBottomStepLine,
          vTopStepLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
