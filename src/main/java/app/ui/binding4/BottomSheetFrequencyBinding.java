/*
 * Turns the frequency bottom-sheet layout into a holder of typed view references. inflate builds
 * the view tree without attaching it, adds it to the parent itself when asked, and then passes the
 * root to bind. bind looks up five child text views by id in a fixed order. It returns a holder
 * with the root and the four option text views, or throws an exception that names the first id it
 * could not find.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.regulars.IdResources;
import app.regulars.LayoutResources;

public final class BottomSheetFrequencyBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView fortnightlyText;

  @NonNull
  public final TextView monthlyText;

  @NonNull
  public final TextView quarterlyText;

  @NonNull
  public final TextView weeklyText;

  private BottomSheetFrequencyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fortnightlyText, @NonNull TextView monthlyText,
      @NonNull TextView quarterlyText, @NonNull TextView titleText,
      @NonNull TextView weeklyText) {
    this.rootView = rootView;
    this.fortnightlyText = fortnightlyText;
    this.monthlyText = monthlyText;
    this.quarterlyText = quarterlyText;
    this.weeklyText = weeklyText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent set to false still lets the parent supply layout params while
    // keeping the root detached, so the single attach below is the only one; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(LayoutResources.bottom_sheet_frequency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the detached or newly attached root alike, so the same id checks apply to both
    // paths.
    return bind(root);
  }

  @NonNull
  public static BottomSheetFrequencyBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // The block can exit only by returning the holder or by a break, so the code after it runs
    // only for a failed lookup, and id then still holds the id that failed.
    missingId: {
      // The lookup order decides which id is reported when several are missing: with tv_monthly
      // and tv_weekly both absent, tv_monthly is reported.
      id = IdResources.tv_fortnightly;
      TextView fortnightlyText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (fortnightlyText == null) {
        break missingId;
      }

      id = IdResources.tv_monthly;
      TextView monthlyText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (monthlyText == null) {
        break missingId;
      }

      id = IdResources.tv_quarterly;
      TextView quarterlyText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (quarterlyText == null) {
        break missingId;
      }

      id = IdResources.tv_title;
      TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = IdResources.tv_weekly;
      TextView weeklyText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (weeklyText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a root of any other type throws
      // ClassCastException here rather than the missing-view exception.
      return new BottomSheetFrequencyBinding((LinearLayout) rootView, fortnightlyText,
          monthlyText, quarterlyText, titleText, weeklyText);
    }
    // getResourceName returns the package:type/entry form, so a missing tv_quarterly is reported
    // with a name ending in id/tv_quarterly; an id unknown to the resources throws
    // NotFoundException from this call instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
