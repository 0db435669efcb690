/*
 * Binds the layout_metadata_value layout, whose root is itself a GripTextView. The binding exposes
 * that view twice, through getRoot and as text1, and both refer to the same object.
 */
package com.zenredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenredor.R;
import com.zenredor.uicomponents.GripTextView;

/**
 * A view binding class for the view {@code layout_metadata_value.xml}.
 *
 * <p>It contains references to the root view as well as to the views with an identifier,
 * and also handles view inflation.
 */
@SuppressWarnings("unused")
public final class LayoutMetadataValueBinding implements ViewBinding {
    @NonNull
    private final GripTextView rootView;

    @NonNull
    public final GripTextView text1;

    private LayoutMetadataValueBinding(@NonNull GripTextView rootView, @NonNull GripTextView text1) {
        this.rootView = rootView;
        this.text1 = text1;
    }

    @Override
    @NonNull
    public GripTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMetadataValueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMetadataValueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the GripTextView root itself because attachToRoot is false.
        View root = inflater.inflate(R.layout.layout_metadata_value, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMetadataValueBinding bind(@NonNull View rootView) {
        // Checked explicitly because no child lookup runs here; casting null would otherwise
        // succeed and yield a binding holding nulls.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // text1 is the root cast to GripTextView, not a child lookup, so a root of another type
        // throws ClassCastException.
        GripTextView text1 = (GripTextView) rootView;

        return new LayoutMetadataValueBinding((GripTextView) rootView, text1);
    }
}
