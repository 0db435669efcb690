package com.zenredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenredor.R;

/**
 * A view binding class for the view {@code layout_login_success.xml}.
 *
 * <p>It contains references to the root view as well as to the views with an identifier,
 * and also handles view inflation.
 */
@SuppressWarnings("unused")
public final class LayoutLoginSuccessBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private LayoutLoginSuccessBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLoginSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLoginSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the binding wraps this layout's root, not the parent.
        View root = inflater.inflate(R.layout.layout_login_success, parent, false);
        // attachToParent true requires a non-null parent, otherwise addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLoginSuccessBinding bind(@NonNull View rootView) {
        // With no child IDs to look up, the only check left is a null root, which is reported
        // under the name rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Requires a FrameLayout root; another root type throws ClassCastException.
        return new LayoutLoginSuccessBinding((FrameLayout) rootView);
    }
}
