/*
 * Binds each UserFeedBlockItemEntity of a fixed list to one link tile. The colours come from the
 * constructor and are the same for every tile, while the title, icon and picture come from the
 * item. The item is stored as a view tag on each bind, and the one click listener set when the
 * holder is made reads it back, so a recycled holder reports the item it shows now.
 */
package com.zenredor.ui.homefeed.adapter

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zenredor.App
import com.zenredor.R
import com.zenredor.commons.GlideUtils
import com.zenredor.commons.ImageTransformType
import com.zenredor.commons.ext.layoutInflater
import com.zenredor.database.entity.userfeed.UserFeedBlockItemEntity
import com.zenredor.databinding.ItemUserfeedLinkItemBinding
import com.zenredor.ui.commons.ext.applyOn

/**
 * The tiles of a home feed link block: an icon in the block's icon colour over the block colour,
 * or over the link's own picture (darkened by the gradient so the title stays readable), and the
 * title. A tap hands the link to the feed, which opens its action.
 */
class UserFeedLinkAdapter(
    private val items: List<UserFeedBlockItemEntity>,
    private val backgroundColor: Int,
    private val linkIconColor: Int,
    private val linkTextColor: Int,
    private val onFeedItemClicked: (UserFeedBlockItemEntity) -> Unit
) : RecyclerView.Adapter<UserFeedLinkAdapter.LinkViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LinkViewHolder =
        LinkViewHolder(ItemUserfeedLinkItemBinding.inflate(parent.layoutInflater, parent, false))

    override fun onBindViewHolder(holder: LinkViewHolder, position: Int) {
        val item = items[position]
        holder.binding.apply {
            cardView.setCardBackgroundColor(backgroundColor)
            textTitle.setTextColor(linkTextColor)
            // A null title falls back to the name, but an empty title is kept, so that tile shows
            // no text.
            textTitle.text = item.title ?: item.name

            imageIcon.setColorFilter(linkIconColor)
            // Views are cleared when a link has no image, since the holder may show an earlier one.
            val iconUrl = item.thumbnailUrl
            if (iconUrl.isNullOrEmpty()) {
                imageIcon.setImageDrawable(null)
            } else {
                GlideUtils.loadImage(imageIcon, iconUrl, ImageTransformType.NONE, false)
            }
            val pictureUrl = item.pictureUrl
            if (pictureUrl.isNullOrEmpty()) {
                imageBackground.setImageDrawable(null)
            } else {
                GlideUtils.loadImage(imageBackground, pictureUrl, ImageTransformType.NONE, true)
            }
            // Background and gradient show and hide together: with no picture both are gone, and
            // the tile shows the card colour behind the icon.
            imageBackground.isVisible = !pictureUrl.isNullOrEmpty()
            imageGradient.isVisible = !pictureUrl.isNullOrEmpty()
            root.setTag(R.id.block_item_tag_id, item)
        }
    }

    override fun getItemCount(): Int = items.size

    inner class LinkViewHolder(val binding: ItemUserfeedLinkItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Fonts are set once per holder rather than on every bind, since they do not depend on
            // the item.
            App.latoBold.applyOn(binding.textTitle)
            // The as? cast with its early return ignores a tap on a holder that has not been bound
            // yet or carries another kind of tag.
            binding.root.setOnClickListener { view ->
                val item = view.getTag(R.id.block_item_tag_id) as? UserFeedBlockItemEntity ?: return@setOnClickListener
                onFeedItemClicked(item)
            }
        }
    }
}
