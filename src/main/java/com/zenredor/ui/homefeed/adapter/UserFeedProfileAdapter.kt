/*
 * Follows the same holder pattern as the link tiles. Each holder gets its fonts and a click
 * listener once; each bind applies the block colours, the item's name and headline and its picture
 * through setUserProfileImage, then tags the root with the item for the listener to read.
 */
package com.zenredor.ui.homefeed.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenredor.App
import com.zenredor.R
import com.zenredor.commons.ext.layoutInflater
import com.zenredor.commons.setUserProfileImage
import com.zenredor.database.entity.userfeed.UserFeedBlockItemEntity
import com.zenredor.databinding.ItemUserfeedUserBlockItemBinding
import com.zenredor.ui.commons.ext.applyOn

/**
 * The horizontal row of people of a home feed profile block: picture (or initials), name and
 * headline, in the block's colours. A tap opens that person.
 */
class UserFeedProfileAdapter(
    private val items: List<UserFeedBlockItemEntity>,
    private val backgroundColor: Int,
    private val titleTextColor: Int,
    private val subtitleTextColor: Int,
    private val onFeedItemClicked: (UserFeedBlockItemEntity) -> Unit
) : RecyclerView.Adapter<UserFeedProfileAdapter.ProfileViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileViewHolder =
        ProfileViewHolder(ItemUserfeedUserBlockItemBinding.inflate(parent.layoutInflater, parent, false))

    override fun onBindViewHolder(holder: ProfileViewHolder, position: Int) {
        val item = items[position]
        holder.binding.apply {
            imageCardView.setCardBackgroundColor(backgroundColor)
            textTitle.setTextColor(titleTextColor)
            textSubtitle.setTextColor(subtitleTextColor)
            // Unlike the link tiles, the title is always the name; a null name or headline leaves
            // that view empty.
            textTitle.text = item.name
            textSubtitle.text = item.headline
            // The name is passed along with the picture URL for the case where there is no
            // picture, and the dimension sets the image size.
            imageView.setUserProfileImage(item.pictureUrl, item.name, R.dimen.userfeed_expanded_user_image_size)
            // The click reads the item bound last, so a recycled holder opens the right person.
            root.setTag(R.id.block_item_tag_id, item)
        }
    }

    override fun getItemCount(): Int = items.size

    inner class ProfileViewHolder(val binding: ItemUserfeedUserBlockItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            App.latoBold.applyOn(binding.textTitle)
            App.latoRegular.applyOn(binding.textSubtitle)
            // A tap on a holder that has no item tag yet is dropped by the as? cast.
            binding.root.setOnClickListener { view ->
                val item = view.getTag(R.id.block_item_tag_id) as? UserFeedBlockItemEntity ?: return@setOnClickListener
                onFeedItemClicked(item)
            }
        }
    }
}
