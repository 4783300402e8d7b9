/*
 * Binds the layout VelleRenLayoutIds.fragment_manual_funding_source_success, which includes two
 * nested layouts beside plain views. bind looks up twelve children in a fixed order; for the
 * loader and error includes it hands the found view to LoadingBinding.bind or
 * VelleRenSourceErrorBinding.bind and keeps the nested binding instead of the view. A failure can
 * come from this bind, naming a top-level id, or from a nested bind. inflate creates the tree and
 * delegates to bind.
 */
package app.jalnovia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.viewbinding.VelleRenSourceErrorBinding;
import app.velleren.VelleRenIds;
import app.velleren.VelleRenLayoutIds;

import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.button.PlumMaterialButton;

/**
 * Instances come only from bind, so every field, nested bindings included, refers into the tree
 * under root.
 */
public final class SuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout contentSteps;

  /**
   * Its root is the included ShimmerFrameLayout, reachable as loadingIncluded.root.
   */
  @NonNull
  public final LoadingBinding loadingIncluded;

  @NonNull
  public final PlumMaterialButton continueButton;

  @NonNull
  public final VelleRenSourceErrorBinding errorLayout;

  @NonNull
  public final ScrollView contentScroll;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final TextView headerSubtitle;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final PlumToolbar toolbar;

  /**
   * Receives views and nested bindings in bind's order; the two bubble views and ivPlum get no
   * field but must still be found for bind to reach this call.
   */
  private SuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout ffVelleRenSourceSuccessBubble,
      @NonNull TextView ivVelleRenSourceSuccessBubble, @NonNull ImageView ivPlum,
      @NonNull LinearLayout llVelleRenSourceSuccessContentSteps,
      @NonNull LoadingBinding velleRenSourceSuccessIncludedLoader,
      @NonNull PlumMaterialButton mbVelleRenSourceSuccessContinue,
      @NonNull VelleRenSourceErrorBinding nextStepsIncludedErrorLayout,
      @NonNull ScrollView nsvVelleRenSourceSuccessContent,
      @NonNull PlumToolbar ptbVelleRenSourceSuccessToolbar,
      @NonNull TextView tvVelleRenSourceSuccessContentTitle,
      @NonNull TextView tvVelleRenSourceSuccessHeaderSubtitle,
      @NonNull TextView tvVelleRenSourceSuccessHeaderTitle) {
    this.root = rootView;
    this.contentSteps = llVelleRenSourceSuccessContentSteps;
    this.loadingIncluded = velleRenSourceSuccessIncludedLoader;
    this.continueButton = mbVelleRenSourceSuccessContinue;
    this.errorLayout = nextStepsIncludedErrorLayout;
    this.contentScroll = nsvVelleRenSourceSuccessContent;
    this.contentTitle = tvVelleRenSourceSuccessContentTitle;
    this.headerSubtitle = tvVelleRenSourceSuccessHeaderSubtitle;
    this.headerTitle = tvVelleRenSourceSuccessHeaderTitle;
    this.toolbar = ptbVelleRenSourceSuccessToolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static SuccessBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(VelleRenLayoutIds.fragment_manual_funding_source_success, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuccessBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      // Lookup order decides the reported id: if both the bubble and the toolbar are absent, the
      // error names ff_velleRenSourceSuccessBubble, which is checked first.
      id = VelleRenIds.ff_velleRenSourceSuccessBubble;
      FrameLayout ffVelleRenSourceSuccessBubble = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ffVelleRenSourceSuccessBubble == null) {
        break missingId;
      }

      id = VelleRenIds.iv_velleRenSourceSuccessBubble;
      TextView ivVelleRenSourceSuccessBubble = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivVelleRenSourceSuccessBubble == null) {
        break missingId;
      }

      id = VelleRenIds.iv_plum;
      ImageView ivPlum = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivPlum == null) {
        break missingId;
      }

      id = VelleRenIds.ll_velleRenSourceSuccess_contentSteps;
      LinearLayout llVelleRenSourceSuccessContentSteps = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llVelleRenSourceSuccessContentSteps == null) {
        break missingId;
      }

      id = VelleRenIds.velleRenSourceSuccess_included_loader;
      // Found as a plain View and only checked for presence; LoadingBinding.bind then checks its
      // type and children.
      View velleRenSourceSuccessIncludedLoader = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (velleRenSourceSuccessIncludedLoader == null) {
        break missingId;
      }
      // A loader missing its own children makes LoadingBinding.bind throw its own
      // NullPointerException naming the inner id, and this method's id is never reported.
      LoadingBinding binding_velleRenSourceSuccessIncludedLoader = LoadingBinding.bind(velleRenSourceSuccessIncludedLoader);

      id = VelleRenIds.mb_velleRenSourceSuccessContinue;
      PlumMaterialButton mbVelleRenSourceSuccessContinue = (PlumMaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (mbVelleRenSourceSuccessContinue == null) {
        break missingId;
      }

      id = VelleRenIds.nextStepsIncludedErrorLayout;
      View nextStepsIncludedErrorLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (nextStepsIncludedErrorLayout == null) {
        break missingId;
      }
      // Any exception from VelleRenSourceErrorBinding.bind propagates out of this method
      // unchanged.
      VelleRenSourceErrorBinding binding_nextStepsIncludedErrorLayout = VelleRenSourceErrorBinding.bind(nextStepsIncludedErrorLayout);

      id = VelleRenIds.nsv_velleRenSourceSuccessContent;
      // The cast targets android.widget.ScrollView; NestedScrollView does not extend ScrollView,
      // so using one under this id fails the cast.
      ScrollView nsvVelleRenSourceSuccessContent = (ScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (nsvVelleRenSourceSuccessContent == null) {
        break missingId;
      }

      id = VelleRenIds.ptb_velleRenSourceSuccessToolbar;
      PlumToolbar ptbVelleRenSourceSuccessToolbar = (PlumToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ptbVelleRenSourceSuccessToolbar == null) {
        break missingId;
      }

      id = VelleRenIds.tv_velleRenSourceSuccess_contentTitle;
      TextView tvVelleRenSourceSuccessContentTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvVelleRenSourceSuccessContentTitle == null) {
        break missingId;
      }

      id = VelleRenIds.tv_velleRenSourceSuccess_headerSubtitle;
      TextView tvVelleRenSourceSuccessHeaderSubtitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvVelleRenSourceSuccessHeaderSubtitle == null) {
        break missingId;
      }

      id = VelleRenIds.tv_velleRenSourceSuccess_headerTitle;
      TextView tvVelleRenSourceSuccessHeaderTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvVelleRenSourceSuccessHeaderTitle == null) {
        break missingId;
      }

      // Reached only after all twelve lookups and both nested binds succeed; the root must be a
      // ConstraintLayout.
      return new SuccessBinding((ConstraintLayout) rootView, ffVelleRenSourceSuccessBubble,
          ivVelleRenSourceSuccessBubble, ivPlum, llVelleRenSourceSuccessContentSteps,
          binding_velleRenSourceSuccessIncludedLoader, mbVelleRenSourceSuccessContinue,
          binding_nextStepsIncludedErrorLayout, nsvVelleRenSourceSuccessContent,
          ptbVelleRenSourceSuccessToolbar, tvVelleRenSourceSuccessContentTitle,
          tvVelleRenSourceSuccessHeaderSubtitle, tvVelleRenSourceSuccessHeaderTitle);
    }
    // id is always a top-level id of this layout, because nested binds throw themselves rather
    // than breaking out of this block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
