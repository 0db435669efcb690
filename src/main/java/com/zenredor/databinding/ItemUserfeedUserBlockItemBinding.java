/*
 * Wraps the item_userfeed_user_block_item layout: a ConstraintLayout root with a CardView, an
 * ImageView and two TextViews for title and subtitle, each reached through a final public field.
 * Callers either inflate the layout here or hand an existing root to bind, and both paths end in
 * bind. bind stops at the first of the four ids it cannot resolve and throws a
 * NullPointerException naming that id, so a constructed binding has all four views.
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
 * A view binding class for the view {@code item_userfeed_user_block_item.xml}.
 *
 * <p>It contains references to the root view as well as to the views with an identifier,
 * and also handles view inflation.
 */
@SuppressWarnings("unused")
public final class ItemUserfeedUserBlockItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView imageCardView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textSubtitle;

    @NonNull
    public final TextView textTitle;

    /**
     * Private, so instances come only from bind after every lookup has returned non-null.
     */
    private ItemUserfeedUserBlockItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView imageCardView, @NonNull ImageView imageView,
            @NonNull TextView textSubtitle, @NonNull TextView textTitle) {
        this.rootView = rootView;
        this.imageCardView = imageCardView;
        this.imageView = imageView;
        this.textSubtitle = textSubtitle;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUserfeedUserBlockItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserfeedUserBlockItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A parent passed here lends layout params without attaching. attachToParent true requires
        // a non-null parent, since the root is then added to it.
        View root = inflater.inflate(R.layout.item_userfeed_user_block_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserfeedUserBlockItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Example: if image_card_view resolves but image_view does not, id is R.id.image_view
            // when the block is left. That name then appears in the error, and text_subtitle and
            // text_title are not searched.
            id = R.id.image_card_view;
            CardView imageCardView = ViewBindings.findChildViewById(rootView, id);
            if (imageCardView == null) {
                break missingId;
            }

            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.text_subtitle;
            TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (textSubtitle == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            return new ItemUserfeedUserBlockItemBinding((ConstraintLayout) rootView, imageCardView,
                    imageView, textSubtitle, textTitle);
        }
        // Converts the int id to its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
