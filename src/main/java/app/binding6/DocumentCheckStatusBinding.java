/*
 * Gives typed access to a document-check status screen whose root is a ConstraintLayout, exposing
 * the done button and the title and subtitle text. inflate builds the view tree and hands it to
 * bind, and bind can also be called on a tree inflated elsewhere. bind checks each required child
 * in a fixed order and throws on the first one absent, so a returned instance never holds null
 * views.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renterio.app.IdResources;
import com.renterio.app.LayoutResources;
import com.renterio.ui.views.PlumBubbleView;
import com.renterio.ui.button.PlumMaterialButton;

import ui.plumhead.SmallSadPlumHeadBinding;

/** 资料检查状态页面布局。 */
public final class DocumentCheckStatusBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The same view passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PlumMaterialButton doneButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private DocumentCheckStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull PlumBubbleView allDone,
      @NonNull PlumBubbleView gotcha, @NonNull SmallSadPlumHeadBinding plumHead,
      @NonNull PlumMaterialButton doneButton, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentCheckStatusBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply only layout parameters. Attaching happens below, so a true
    // attachToParent needs a non-null parent because addView is called on it directly.
    View root = inflater.inflate(LayoutResources.fragment_document_check_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentCheckStatusBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID just
    // searched, and the code after the block reports it.
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // instead of the missing-view error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      id = IdResources.pbv_allDone;
      PlumBubbleView allDone = (PlumBubbleView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (allDone == null) {
        break missingId;
      }

      id = IdResources.pbv_gotcha;
      PlumBubbleView gotcha = (PlumBubbleView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (gotcha == null) {
        break missingId;
      }

      id = IdResources.plum_head;
      View plumHead = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (plumHead == null) {
        break missingId;
      }
      // The included head layout is wrapped through its own binding's bind only after its root
      // view is known to exist.
      SmallSadPlumHeadBinding binding_plumHead = SmallSadPlumHeadBinding.bind(plumHead);

      id = IdResources.pmb_done;
      PlumMaterialButton doneButton = (PlumMaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = IdResources.tv_subtitle;
      TextView subtitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = IdResources.tv_title;
      TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DocumentCheckStatusBinding((ConstraintLayout) rootView, rootLayout,
          allDone, gotcha, binding_plumHead, doneButton, subtitle, title);
    }
    // For example, if pbv_allDone is found but pbv_gotcha is not, id still holds pbv_gotcha here,
    // and getResourceName turns it into the readable resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
