/*
 * Binds the given view once through ItemRepresentBinding and keeps the four views as final fields,
 * so callers can fill them and wire the click without further lookups. The view must come from
 * item_represent, because bind throws when a required view id is missing.
 */
package com.zenredor.util;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenredor.databinding.ItemRepresentBinding;

/**
 * Views of one represented person (item_represent) on a profile card: picture, name, headline;
 * the frame takes the click.
 */
public class RepresentativesViewHolder {

    public final FrameLayout itemRepresentFl;
    public final ImageView itemRepresentIv;
    public final TextView itemRepresentTopTv;
    public final TextView itemRepresentBotTv;

    public RepresentativesViewHolder(View view) {
        ItemRepresentBinding binding = ItemRepresentBinding.bind(view);
        itemRepresentFl = binding.itemRepresentFl;
        itemRepresentIv = binding.itemRepresentIv;
        itemRepresentTopTv = binding.itemRepresentTopTv;
        itemRepresentBotTv = binding.itemRepresentBotTv;
    }
}
