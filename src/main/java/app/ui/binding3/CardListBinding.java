/*
 * View binding whose inflate adds Layouts.card_list straight into a required parent. Its bind
 * fetches the Ids.rv_features RecyclerView or throws a NullPointerException that names the missing
 * id.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.res.Ids;
import app.ui.res.Layouts;

public final class CardListBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final RecyclerView recyclerView;

    private CardListBinding(@NonNull View view, @NonNull RecyclerView recyclerView) {
        this.rootView = view;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static CardListBinding bind(@NonNull View view) {
        int i = Ids.rv_features;
        RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
        if (recyclerView != null) {
            return new CardListBinding(view, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static CardListBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // Even though the parameter is @NonNull, a null parent is rejected explicitly with a
        // NullPointerException whose message is parent, before any inflation happens.
        if (viewGroup == null) {
            throw new NullPointerException("parent");
        }
        layoutInflater.inflate(Layouts.card_list, viewGroup);
        // With a non-null root, inflate attaches the layout to viewGroup and returns that root.
        // bind therefore searches the parent, and rootView becomes viewGroup rather than the
        // inflated layout.
        return bind(viewGroup);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
