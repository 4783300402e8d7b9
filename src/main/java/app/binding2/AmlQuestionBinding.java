/*
 * Wraps an inflated question page whose root is a LinearLayout, giving callers direct references
 * to its title text, its screen title view and its answers list so they need no repeated lookups.
 * Callers either call inflate, which builds the layout and hands the root to bind, or call bind on
 * a view they already have. bind looks up each required child in a fixed order and either returns
 * a fully populated binding or throws, so every field of a returned instance is non-null.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renterio.ui.menu.PlumScreenTitleView;

import app.crypto.resources.LayoutIds;
import app.crypto.resources.ViewIds;

public final class AmlQuestionBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PlumScreenTitleView screenTitle;

  @NonNull
  public final RecyclerView answersList;

  @NonNull
  public final TextView titleText;

  private AmlQuestionBinding(@NonNull final LinearLayout rootView,
      @NonNull final PlumScreenTitleView screenTitle, @NonNull final RecyclerView answersList,
      @NonNull final TextView titleText) {
    this.rootView = rootView;
    this.screenTitle = screenTitle;
    this.answersList = answersList;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AmlQuestionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the inflater give the root the parent's layout params without
    // attaching it. Attaching is done by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.page_aml_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmlQuestionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = ViewIds.pstv_explanation;
      // findChildViewById searches the root's children and their descendants, so a matching id on
      // the root itself is not found.
      PlumScreenTitleView screenTitle = (PlumScreenTitleView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      id = ViewIds.rv_answers;
      RecyclerView answersList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (answersList == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast runs only after all three lookups pass, so a root that is not a LinearLayout
      // fails here with ClassCastException rather than with the missing-view error.
      return new AmlQuestionBinding((LinearLayout) rootView, screenTitle, answersList, titleText);
    }
    // id still holds the last value assigned before the break, so it names the first lookup that
    // failed. For example, if rv_answers is absent, the message ends with its full resource name
    // in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
