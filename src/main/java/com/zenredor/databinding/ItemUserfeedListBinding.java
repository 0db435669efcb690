/*
 * Binds the item_userfeed_list layout, exposing its RecyclerView, title text and view-all text as
 * final fields alongside the ConstraintLayout root. inflate creates the layout and delegates to
 * bind, which resolves the three ids in order. bind either builds the binding or throws, naming
 * the first id it could not find. Nothing beyond these references is stored.
 */
package com.zenredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenredor.R;

/**
 * A view binding class for the view {@code item_userfeed_list.xml}.
 *
 * <p>It contains references to the root view as well as to the views with an identifier,
 * and also handles view inflation.
 */
@SuppressWarnings("unused")
public final class ItemUserfeedListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final TextView textViewAll;

    private ItemUserfeedListBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull TextView textTitle,
            @NonNull TextView textViewAll) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.textTitle = textTitle;
        this.textViewAll = textViewAll;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUserfeedListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root receives no parent-generated layout params and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserfeedListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The returned view is the layout's own root because attachToRoot is false; the explicit
        // addView below is what attaches it when requested.
        View root = inflater.inflate(R.layout.item_userfeed_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserfeedListBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order recyclerView, text_title, text_view_all. The first null jumps
        // past the return to the throw, with id still holding that lookup's resource id.
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.text_view_all;
            TextView textViewAll = ViewBindings.findChildViewById(rootView, id);
            if (textViewAll == null) {
                break missingId;
            }

            // The cast assumes the inflated root is a ConstraintLayout.
            return new ItemUserfeedListBinding((ConstraintLayout) rootView, recyclerView, textTitle,
                    textViewAll);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
