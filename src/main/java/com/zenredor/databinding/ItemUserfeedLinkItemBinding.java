/*
 * Holds typed references to the card, background image, gradient, icon and title views of the
 * item_userfeed_link_item layout, so they are looked up once rather than on each use. A binding
 * comes from inflate, which builds the layout and passes its root to bind, or from calling bind on
 * a view inflated elsewhere. bind throws if any of the five views is absent, so a returned binding
 * holds no null view reference.
 */
package com.zenredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenredor.R;

/**
 * A view binding class for the view {@code item_userfeed_link_item.xml}.
 *
 * <p>It contains references to the root view as well as to the views with an identifier,
 * and also handles view inflation.
 */
@SuppressWarnings("unused")
public final class ItemUserfeedLinkItemBinding implements ViewBinding {
    /**
     * Layout root, reachable only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView imageBackground;

    @NonNull
    public final View imageGradient;

    @NonNull
    public final ImageView imageIcon;

    @NonNull
    public final TextView textTitle;

    private ItemUserfeedLinkItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView cardView, @NonNull ImageView imageBackground,
            @NonNull View imageGradient, @NonNull ImageView imageIcon,
            @NonNull TextView textTitle) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.imageBackground = imageBackground;
        this.imageGradient = imageGradient;
        this.imageIcon = imageIcon;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUserfeedLinkItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserfeedLinkItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout root that bind needs rather
        // than the parent, while a non-null parent still supplies the root's layout params.
        // Attaching happens below and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_userfeed_link_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserfeedLinkItemBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so breaking out leaves it naming the first missing view.
        // If card_view is found but image_background is not, the error names image_background and
        // the remaining three ids are never searched.
        missingId: {
            id = R.id.card_view;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.image_background;
            ImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
            if (imageBackground == null) {
                break missingId;
            }

            id = R.id.image_gradient;
            View imageGradient = ViewBindings.findChildViewById(rootView, id);
            if (imageGradient == null) {
                break missingId;
            }

            id = R.id.image_icon;
            ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageIcon == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            return new ItemUserfeedLinkItemBinding((ConstraintLayout) rootView, cardView,
                    imageBackground, imageGradient, imageIcon, textTitle);
        }
        // getResourceName gives the full package:type/entry name of the missing id for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
