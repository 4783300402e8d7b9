/*
 * Binding for the cell_predefined_amounts layout, whose root is itself the TextView. inflate
 * creates it and optionally attaches it, and bind casts the root so that rootView and amountText
 * hold the same object.
 */
package app.ui.binding;

import app.resources.ids.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class CellPredefinedAmountsBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView rootView;

    private CellPredefinedAmountsBinding(@NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = textView;
        this.amountText = textView2;
    }

    @NonNull
    public static CellPredefinedAmountsBinding bind(@NonNull View view) {
        // A null view fails here with the message rootView, before the cast is tried.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // There are no child lookups; a root that is not a TextView throws ClassCastException on
        // this cast.
        TextView textView = (TextView) view;
        return new CellPredefinedAmountsBinding(textView, textView);
    }

    @NonNull
    public static CellPredefinedAmountsBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(LayoutIds.cell_predefined_amounts, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

}
