/*
 * Binds the layout_metadata_selected_item layout, a LinearLayout root containing one TextView with
 * id text1. inflate creates the layout and hands its root to bind, which fails with a
 * NullPointerException naming text1 if that view is absent.
 */
package com.zenredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenredor.R;

/**
 * A view binding class for the view {@code layout_metadata_selected_item.xml}.
 *
 * <p>It contains references to the root view as well as to the views with an identifier,
 * and also handles view inflation.
 */
@SuppressWarnings("unused")
public final class LayoutMetadataSelectedItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView text1;

    private LayoutMetadataSelectedItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView text1) {
        this.rootView = rootView;
        this.text1 = text1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMetadataSelectedItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMetadataSelectedItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps root as the layout's own LinearLayout; attaching is done below and needs a
        // non-null parent when requested.
        View root = inflater.inflate(R.layout.layout_metadata_selected_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMetadataSelectedItemBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, a break here can only mean text1 was not found, so id always names
        // R.id.text1 in the error.
        missingId: {
            id = R.id.text1;
            TextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new LayoutMetadataSelectedItemBinding((LinearLayout) rootView, text1);
        }
        // Resource name of text1, used for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
