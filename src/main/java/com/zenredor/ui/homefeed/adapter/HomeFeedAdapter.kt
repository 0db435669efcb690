/*
 * Renders the home feed as a RecyclerView list whose entries are either banner image sources
 * (String) or feed blocks with their items. getItemViewType picks a layout for each entry from its
 * Kotlin type and block fields, onCreateViewHolder builds the matching holder, and
 * onBindViewHolder fills it with colors, text, images or a nested list. Click listeners are
 * installed once per holder and read the bound block or item back from view tags, so binding must
 * set those tags for clicks to report anything. Block clicks are flattened into the seven-argument
 * onBlockClicked callback, while item clicks in expanded and profile rows go to
 * onBlockItemClicked.
 */
package com.zenredor.ui.homefeed.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import at.intros.api.models.MeetingStatus
import com.zenredor.App
import com.zenredor.R
import com.zenredor.commons.GlideUtils
import com.zenredor.commons.ImageTransformType
import com.zenredor.commons.ext.layoutInflater
import com.zenredor.commons.ext.toColorOrDefault
import com.zenredor.commons.setUserProfileImage
import com.zenredor.database.entity.userfeed.AgendaFilterEntity
import com.zenredor.database.entity.userfeed.UserFeedBlockItemEntity
import com.zenredor.database.entity.userfeed.UserFeedBlockWithItems
import com.zenredor.databinding.ItemUserfeedBannerBinding
import com.zenredor.databinding.ItemUserfeedCollapsedBinding
import com.zenredor.databinding.ItemUserfeedExpandedBinding
import com.zenredor.databinding.ItemUserfeedExpandedSectionBinding
import com.zenredor.databinding.ItemUserfeedListBinding
import com.zenredor.ui.commons.ext.applyOn
import com.zenredor.ui.homefeed.BlockItemType
import com.zenredor.ui.homefeed.getMeetingStatus
import com.zenredor.util.NewDateUtils
import com.zenredor.util.Properties
import com.zenredor.util.UIUtils
import com.zenredor.util.model.Translation
import java.util.Date
import java.util.TimeZone

/**
 * Adapter for the feed list. onBlockClicked receives the action fields of a whole block (or of a
 * link item), and onBlockItemClicked receives a single item tapped inside an expanded section or a
 * profile row.
 */
class HomeFeedAdapter(
    private val onBlockClicked: (
        action: String?,
        title: String?,
        contentContext: String?,
        url: String?,
        scanId: String?,
        nativeListUrl: String?,
        agendaFilter: AgendaFilterEntity?
    ) -> Unit,
    private val onBlockItemClicked: ((item: UserFeedBlockItemEntity) -> Unit)
) : RecyclerView.Adapter<HomeFeedAdapter.FeedViewHolder>() {

    /**
     * Null until onTranslationChanged supplies one. While it is null, "View all" falls back to
     * VIEW_ALL_DEFAULT_VALUE and meeting descriptions become null text.
     */
    private var translation: Translation? = null
    /**
     * Holds mixed entries: a String becomes a banner and a UserFeedBlockWithItems becomes a block.
     * Any other type maps to view type -1, which makes onCreateViewHolder throw.
     */
    private val items: ArrayList<Any> = arrayListOf()

    /**
     * Sealed, so onBindViewHolder can branch on the concrete holder. Each subclass is created only
     * for its own view type constant.
     */
    sealed class FeedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // Only holds the binding; the banner image is loaded during binding.
        data class FeedBannerViewHolder(val binding: ItemUserfeedBannerBinding) :
            FeedViewHolder(binding.root)

        // Layout used for blocks that have no items. A tap on the card reports the whole block.
        data class FeedCollapsedViewHolder(
            val binding: ItemUserfeedCollapsedBinding,
            private val onBlockClicked: (block: UserFeedBlockWithItems) -> Unit
        ) : FeedViewHolder(binding.root) {
            init {
                App.latoBold.applyOn(binding.textTitle)
                // Set once per holder, but reads the block from the root tag on every tap. A
                // recycled view therefore reports whatever block was bound to it most recently.
                binding.root.setOnClickListener { view ->
                    val block = view.getTag(R.id.block_tag_id) as? UserFeedBlockWithItems
                    // The tag is absent until the first bind, so a tap before then does nothing.
                    if (block == null) return@setOnClickListener
                    onBlockClicked.invoke(block)
                }
            }
        }

        // Layout for blocks with items that are neither profile rows nor links. It shows up to
        // three item sections under a tappable title row.
        data class FeedExpandedViewHolder(
            val binding: ItemUserfeedExpandedBinding,
            private val onBlockClicked: (block: UserFeedBlockWithItems) -> Unit,
            private val onBlockItemClicked: (item: UserFeedBlockItemEntity) -> Unit,
            private val viewAllTranslation: String
        ) : FeedViewHolder(binding.root) {
            init {
                App.latoBold.applyOn(binding.textTitle)
                App.latoRegular.applyOn(binding.textViewAll)
                // The "View all" text is fixed when the holder is created. Binding never sets it
                // again.
                binding.textViewAll.text = viewAllTranslation

                // Each of the three sections gets bold titles and regular body text, using the
                // applyFont helper defined below.
                binding.expandedSection1.applyFont()
                binding.expandedSection2.applyFont()
                binding.expandedSection3.applyFont()
                // Only the title row reports the block. The block is read from the card root,
                // because that is where binding stores it.
                binding.blockTitleContainer.setOnClickListener {
                    val block = binding.root.getTag(R.id.block_tag_id) as? UserFeedBlockWithItems
                    if (block == null) return@setOnClickListener
                    onBlockClicked.invoke(block)
                }

                // One listener is shared by all three sections. Each section root carries its own
                // item tag, which bindUserFeedItem sets or clears.
                val sectionClickListener = View.OnClickListener { view ->
                    val item = view.getTag(R.id.block_item_tag_id) as? UserFeedBlockItemEntity
                    if (item == null) return@OnClickListener
                    onBlockItemClicked(item)
                }

                binding.expandedSection1.root.setOnClickListener(sectionClickListener)
                binding.expandedSection2.root.setOnClickListener(sectionClickListener)
                binding.expandedSection3.root.setOnClickListener(sectionClickListener)
            }

            /**
             * Extension scoped to this holder, so applyFont is available only inside the expanded
             * layout.
             */
            private fun ItemUserfeedExpandedSectionBinding.applyFont() {
                App.latoBold.applyOn(textTitle)
                App.latoRegular.applyOn(textSubtitle, textLocation, textDescription)
            }
        }

        // Horizontal row of user images. A tap anywhere on the root reports the block; taps on
        // single images are handled by the nested adapter.
        data class FeedUserProfileViewHolder(
            val binding: ItemUserfeedListBinding,
            private val onBlockClicked: (block: UserFeedBlockWithItems) -> Unit,
            private val viewAllTranslation: String
        ) : FeedViewHolder(binding.root) {
            init {
                App.latoBold.applyOn(binding.textTitle)
                App.latoRegular.applyOn(binding.textViewAll)
                binding.textViewAll.text = viewAllTranslation

                // Same tag lookup as the collapsed holder. Binding stores the block on the root
                // for this layout too.
                binding.root.setOnClickListener { view ->
                    val block = view.getTag(R.id.block_tag_id) as? UserFeedBlockWithItems
                    if (block == null) return@setOnClickListener
                    onBlockClicked.invoke(block)
                }
            }
        }

        // Grid of links. It sets no root click listener and no block tag, so only the link cells
        // react to taps.
        data class FeedLinksViewHolder(
            val binding: ItemUserfeedListBinding
        ) : FeedViewHolder(binding.root) {

            init {
                App.latoBold.applyOn(binding.textTitle)
                // Link blocks never show "View all". This reuses the list layout with that label
                // hidden.
                binding.textViewAll.isVisible = false
                // Horizontal padding only, taken from a dimension resource and applied to both
                // sides of the nested grid.
                val exactPadding = binding.root.resources.getDimensionPixelSize(R.dimen.userfeed_link_padding_correction)
                binding.recyclerView.setPadding(exactPadding, 0, exactPadding, 0)
            }
        }
    }

    /**
     * The view types must match the constants returned by getItemViewType. An unknown type,
     * including -1, throws instead of creating a holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedViewHolder {
        val layoutInflater = parent.layoutInflater
        return when (viewType) {
            ITEM_TYPE_BANNER -> FeedViewHolder.FeedBannerViewHolder(
                ItemUserfeedBannerBinding.inflate(layoutInflater, parent, false)
            )
            ITEM_TYPE_COLLAPSED -> FeedViewHolder.FeedCollapsedViewHolder(
                ItemUserfeedCollapsedBinding.inflate(layoutInflater, parent, false),
                onBlockClickedWrapper
            )
            // The "View all" label is resolved from the translation present at this moment.
            // Holders created before onTranslationChanged keep the older text.
            ITEM_TYPE_EXPANDED -> FeedViewHolder.FeedExpandedViewHolder(
                ItemUserfeedExpandedBinding.inflate(layoutInflater, parent, false),
                onBlockClickedWrapper,
                onBlockItemClicked,
                translation?.utilViewAll ?: VIEW_ALL_DEFAULT_VALUE
            )
            ITEM_TYPE_USER_PROFILE -> FeedViewHolder.FeedUserProfileViewHolder(
                ItemUserfeedListBinding.inflate(layoutInflater, parent, false),
                onBlockClickedWrapper,
                translation?.utilViewAll ?: VIEW_ALL_DEFAULT_VALUE
            )
            ITEM_TYPE_LINKS -> FeedViewHolder.FeedLinksViewHolder(
                ItemUserfeedListBinding.inflate(layoutInflater, parent, false)
            )
            else -> throw IllegalStateException("Type not handled in getItemViewType function.")
        }
    }

    /**
     * The checks run in order. An empty block is always collapsed, whatever its content type. A
     * non-empty block with contentType "profile", contentContext "user_image_only" and groupStyle
     * "row" is a profile row, contentType "link" gives links, and anything else is expanded.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = items[position]) {
            is String -> ITEM_TYPE_BANNER
            is UserFeedBlockWithItems -> {
                // Checked first. For example, a "link" block with no items is shown collapsed, not
                // as an empty grid.
                if (item.blockItems.isEmpty()) {
                    return ITEM_TYPE_COLLAPSED
                }
                when {
                    // All three fields must match exactly, with case-sensitive comparison. A
                    // "profile" block missing any of them falls through to expanded.
                    item.userFeedBlock.contentType == "profile" && item.userFeedBlock.contentContext == "user_image_only" && item.userFeedBlock.groupStyle == "row" -> {
                        ITEM_TYPE_USER_PROFILE
                    }
                    item.userFeedBlock.contentType == "link" -> {
                        ITEM_TYPE_LINKS
                    }
                    else -> {
                        ITEM_TYPE_EXPANDED
                    }
                }
            }
            else -> -1
        }
    }

    /**
     * Branches first on the entry and then on the holder. A holder that does not match the entry
     * is left untouched, through the empty else branches.
     */
    override fun onBindViewHolder(holder: FeedViewHolder, position: Int) {
        when (val item = items[position]) {
            is String -> {
                when (holder) {
                    is FeedViewHolder.FeedBannerViewHolder -> {
                        // The String entry itself is the image source passed to Glide.
                        GlideUtils.loadImage(
                            holder.binding.imageViewBanner,
                            item,
                            ImageTransformType.NONE,
                            false
                        )
                    }
                    else -> {}
                }
            }
            is UserFeedBlockWithItems -> {
                // Each block branch reads colors from the block. toColorOrDefault supplies a
                // default color when a value does not parse.
                when (holder) {
                    is FeedViewHolder.FeedCollapsedViewHolder -> {
                        holder.binding.apply {

                            val userFeedBlock = item.userFeedBlock
                            //Colors
                            val blockColor = userFeedBlock.blockColor.toColorOrDefault()
                            // The card background also becomes the icon's color filter below, so
                            // the icon is drawn in the card color over a backdrop tinted with
                            // blockColor.
                            val blockBackgroundColor = userFeedBlock.blockBackgroundColor.toColorOrDefault()
                            val iconColor = userFeedBlock.iconColor.toColorOrDefault()
                            val titleTextColor = userFeedBlock.titleTextColor.toColorOrDefault()
                            val subtitleTextColor = userFeedBlock.subtitleTextColor.toColorOrDefault()

                            //Colors
                            root.setCardBackgroundColor(blockBackgroundColor)
                            // The collapsed title uses the subtitle color, not titleTextColor.
                            textTitle.setTextColor(subtitleTextColor)

                            textTitle.text = userFeedBlock.title
                            // Tints the image view's background drawable, separately from the
                            // image content.
                            UIUtils.setBackgroundDrawableTint(imageItem, blockColor)
                            // A color filter affects the loaded image, not the background tinted
                            // just above.
                            imageItem.setColorFilter(blockBackgroundColor)
                            GlideUtils.loadImage(
                                imageItem,
                                userFeedBlock.thumbnailUrl.orEmpty(),
                                ImageTransformType.NONE,
                                false
                            )
                            // Must be set on every bind so the root's click listener reports this
                            // block and not one bound earlier.
                            root.setTag(R.id.block_tag_id, item)
                        }
                    }
                    is FeedViewHolder.FeedExpandedViewHolder -> {
                        holder.binding.apply {

                            val userFeedBlock = item.userFeedBlock
                            //Colors
                            val blockColor = userFeedBlock.blockColor.toColorOrDefault()
                            val blockBackgroundColor = userFeedBlock.blockBackgroundColor.toColorOrDefault()
                            val iconColor = userFeedBlock.iconColor.toColorOrDefault()
                            val titleTextColor = userFeedBlock.titleTextColor.toColorOrDefault()
                            val subtitleTextColor = userFeedBlock.subtitleTextColor.toColorOrDefault()
                            val descriptionTextColor = userFeedBlock.descriptionTextColor.toColorOrDefault()

                            //Colors
                            root.setCardBackgroundColor(blockBackgroundColor)
                            // The title, "View all" and every section below all share the subtitle
                            // color.
                            textTitle.setTextColor(subtitleTextColor)
                            textViewAll.setTextColor(subtitleTextColor)
                            textTitle.text = userFeedBlock.title
                            UIUtils.setBackgroundDrawableTint(imageItem, blockColor)
                            imageItem.setColorFilter(blockBackgroundColor)
                            GlideUtils.loadImage(
                                imageItem,
                                userFeedBlock.thumbnailUrl.orEmpty(),
                                ImageTransformType.NONE,
                                false
                            )
                            // Always walks all three section bindings. Sections without an item
                            // are hidden by bindUserFeedItem, so fewer than three items leave gaps
                            // hidden, not stale.
                            listOf(expandedSection1, expandedSection2, expandedSection3).forEachIndexed { index, section ->
                                section.apply {
                                    textTitle.setTextColor(subtitleTextColor)
                                    textSubtitle.setTextColor(subtitleTextColor)
                                    textLocation.setTextColor(subtitleTextColor)
                                    textDescription.setTextColor(subtitleTextColor)
                                    colorBar.setBackgroundColor(subtitleTextColor)
                                    // Draws a divider only when another visible section follows.
                                    // With 2 items, section 0 shows a divider and section 1 does
                                    // not.
                                    divider.isVisible = index.nextExists(item.blockItems)
                                    // getOrNull yields null past the end of blockItems, which
                                    // hides that section. The schedule and meeting flags compare
                                    // contentType ignoring case.
                                    bindUserFeedItem(this, item.blockItems.getOrNull(index), userFeedBlock.contentType.equals("schedule", true), userFeedBlock.contentType.equals("meeting", true))
                                }
                            }
                            // Read by the title-row listener set in the holder's init.
                            root.setTag(R.id.block_tag_id, item)
                        }
                    }
                    is FeedViewHolder.FeedUserProfileViewHolder -> {
                        holder.binding.apply {

                            val userFeedBlock = item.userFeedBlock

                            //Colors
                            val blockColor = userFeedBlock.blockColor.toColorOrDefault()
                            val blockBackgroundColor = userFeedBlock.blockBackgroundColor.toColorOrDefault()
                            val buttonTextColor = userFeedBlock.buttonTextColor.toColorOrDefault()
                            val titleTextColor = userFeedBlock.titleTextColor.toColorOrDefault()
                            val subtitleTextColor = userFeedBlock.subtitleTextColor.toColorOrDefault()
                            val descriptionTextColor = userFeedBlock.descriptionTextColor.toColorOrDefault()

                            //Colors
                            textTitle.setTextColor(titleTextColor)
                            textViewAll.setTextColor(titleTextColor)
                            // The label appears only when there is a non-blank nativeListUrl.
                            textViewAll.isVisible = !userFeedBlock.nativeListUrl.isNullOrBlank()
                            textTitle.text = userFeedBlock.title

                            // A new layout manager and adapter are attached on every bind, so the
                            // nested row is rebuilt from this block's items each time.
                            val layoutManager = LinearLayoutManager(root.context, LinearLayoutManager.HORIZONTAL, false)
                            recyclerView.layoutManager = layoutManager

                            // The nested colors shift one step down: the subtitle color styles
                            // names and the description color styles the second line.
                            val adapter = UserFeedProfileAdapter(
                                items = item.blockItems,
                                backgroundColor = blockBackgroundColor,
                                titleTextColor = subtitleTextColor,
                                subtitleTextColor = descriptionTextColor,
                                onFeedItemClicked = onBlockItemClicked
                            )
                            recyclerView.adapter = adapter
                            // Read by the root click listener of the profile holder.
                            root.setTag(R.id.block_tag_id, item)
                        }
                    }
                    is FeedViewHolder.FeedLinksViewHolder -> {
                        holder.binding.apply {

                            val userFeedBlock = item.userFeedBlock

                            //Colors
                            val blockColor = userFeedBlock.blockColor.toColorOrDefault()
                            val blockBackgroundColor = userFeedBlock.blockBackgroundColor.toColorOrDefault()
                            val iconColor = userFeedBlock.iconColor.toColorOrDefault()
                            val titleTextColor = userFeedBlock.titleTextColor.toColorOrDefault()
                            val subtitleTextColor = userFeedBlock.subtitleTextColor.toColorOrDefault()

                            //Colors
                            textTitle.setTextColor(titleTextColor)
                            textViewAll.setTextColor(titleTextColor)
                            textTitle.text = userFeedBlock.title

                            // Three columns; link cells wrap onto new rows.
                            val layoutManager = GridLayoutManager(root.context, 3, RecyclerView.VERTICAL, false)
                            recyclerView.layoutManager = layoutManager

                            // Link taps are reported through onBlockClicked with the link item's
                            // own action fields, not through onBlockItemClicked. The link cells
                            // use the block color as their background.
                            val adapter = UserFeedLinkAdapter(
                                items = item.blockItems,
                                backgroundColor = blockColor,
                                linkIconColor = iconColor,
                                linkTextColor = subtitleTextColor,
                                onFeedItemClicked = { blockItemEntity ->
                                    onBlockClicked.invoke(
                                        blockItemEntity.primaryAction,
                                        blockItemEntity.title,
                                        blockItemEntity.contentContext,
                                        blockItemEntity.url,
                                        blockItemEntity.scanId,
                                        blockItemEntity.nativeListUrl,
                                        blockItemEntity.agendaFilterEntity
                                    )
                                }
                            )
                            // No block tag is set here, because the links holder has no root
                            // listener that would read it.
                            recyclerView.adapter = adapter
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * True when the next section index is both within the three-section limit and backed by an
     * item. For 5 items, index 2 gives false because 2 equals ITEMS_MAX_SIZE - 1. For 2 items,
     * index 1 gives false because 1 + 1 is not below 2.
     */
    private fun Int.nextExists(items: List<Any>) = this != ITEMS_MAX_SIZE - 1 && this + 1 < items.size

    /**
     * Fills one expanded section from an item, or hides it when the item is null. Each item kind
     * sets its own visibility for location, description, color bar and the two image views,
     * because sections are reused across binds.
     */
    private fun bindUserFeedItem(
        binding: ItemUserfeedExpandedSectionBinding,
        blockItem: UserFeedBlockItemEntity?,
        isSchedule: Boolean,
        isMeeting: Boolean
    ) {
        binding.root.setTag(R.id.block_item_tag_id, blockItem) // set even when null, clearing the tag of a recycled view

        // A hidden section keeps its earlier text, but it is not shown and its tag is already
        // cleared.
        if (blockItem == null) {
            binding.root.isVisible = false
        } else {
            binding.root.isVisible = true
            binding.apply {
                // The kind of item is decided by BlockItemType.getType. Kinds other than the three
                // handled here leave the section's views as they were.
                when (BlockItemType.getType(blockItem)) {
                    // Shows a name and headline with a profile picture in imageItem, and hides the
                    // avatar and color bar.
                    BlockItemType.THING -> {
                        textTitle.text = blockItem.name
                        textSubtitle.text = blockItem.headline
                        textLocation.isVisible = false
                        textDescription.isVisible = false
                        imageItem.setUserProfileImage(
                            userImage = blockItem.pictureUrl,
                            userName = blockItem.name,
                            imageSizeRes = R.dimen.userfeed_expanded_user_image_size
                        )
                        imageItem.isVisible = true
                        imageAvatar.isVisible = false
                        colorBar.isVisible = false
                    }
                    // Shows the time range and a color bar in the item's own color, with no
                    // images.
                    BlockItemType.SESSION -> {
                        // Falls back to the name when there is no title.
                        textTitle.text = blockItem.title ?: blockItem.name
                        textSubtitle.text = getDateRange(
                            blockItem.dateRangeFormatted,
                            blockItem.dateStart,
                            blockItem.dateEnd,
                            blockItem.timezone.getTimeZone()
                        )
                        textLocation.isVisible = false
                        textDescription.isVisible = false
                        colorBar.setBackgroundColor(blockItem.color.toColorOrDefault())
                        colorBar.isVisible = true
                        imageAvatar.isVisible = false
                        imageItem.isVisible = false
                    }
                    // Shows the other attendee with the time range. Location and description
                    // appear only in "meeting" blocks. The flags decide between a color bar with
                    // an avatar for "schedule" blocks and an image for other blocks.
                    BlockItemType.MEETING -> {
                        // The other party is the recipient when this user made the request;
                        // otherwise it is the requestor, including when isRequestor is null.
                        val otherAttendee = if (blockItem.isRequestor == true) blockItem.recipient else blockItem.requestor
                        // The count includes both parties. For example, an attendeeCount of 4
                        // gives "Name +2 more", while 2 or fewer shows only the name.
                        textTitle.text = if (blockItem.attendeeCount > 2) {
                            "$otherAttendee +${blockItem.attendeeCount - 2} more"
                        } else {
                            otherAttendee
                        }
                        textSubtitle.text = getDateRange(
                            blockItem.dateRangeFormatted,
                            blockItem.dateStart,
                            blockItem.dateEnd,
                            blockItem.timezone.getTimeZone()
                        )
                        // A location is present when either field is non-empty. locationName is
                        // preferred over location for the displayed text.
                        val hasLocation = blockItem.locationName.isNullOrEmpty().not() || blockItem.location.isNullOrEmpty().not()
                        textLocation.isVisible = isMeeting && hasLocation
                        textLocation.text = if (blockItem.locationName.isNullOrEmpty().not()) blockItem.locationName else blockItem.location
                        textDescription.isVisible = isMeeting
                        textDescription.text = getMeetingDescription(blockItem)
                        // Meetings use the app-wide global color for the bar, not the item's
                        // color.
                        colorBar.setBackgroundColor(Properties.getInstance().globalColor)
                        // Schedule blocks hide imageItem and show the color bar. All other blocks
                        // do the opposite.
                        imageItem.isVisible = !isSchedule
                        colorBar.isVisible = isSchedule
                        if (isSchedule) {
                            imageAvatar.setUserProfileImage(
                                userImage = blockItem.pictureUrl,
                                userName = otherAttendee,
                                imageSizeRes = R.dimen.userfeed_expanded_user_image_size
                            )
                            // Since imageItem was just hidden for schedule blocks, this always
                            // shows the avatar in this branch.
                            imageAvatar.isVisible = imageItem.isVisible.not()
                        } else {
                            imageAvatar.isVisible = false
                            imageItem.setUserProfileImage(
                                userImage = blockItem.pictureUrl,
                                userName = otherAttendee,
                                imageSizeRes = R.dimen.userfeed_expanded_user_image_size
                            )
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Maps the meeting status to a translated label. Unknown statuses share the awaiting-response
     * text, and every result is null while no translation is set.
     */
    private fun getMeetingDescription(blockItem: UserFeedBlockItemEntity) =
        when (blockItem.getMeetingStatus()) {
            MeetingStatus.MEETING_ENDED -> translation?.meetingsExpired
            MeetingStatus.MEETING_DECLINED -> translation?.meetingsDeclined
            MeetingStatus.MEETING_ACCEPTED -> translation?.meetingsScheduled
            MeetingStatus.MEETING_PENDING -> translation?.meetingsPending
            MeetingStatus.AWAITING_RESPONSE -> translation?.awaitingResponseText
            else -> translation?.awaitingResponseText
        }

    /**
     * Returns an empty span when the start, end or formatted string is missing. formattedDate only
     * serves as that check; the shown text comes from formatHomefeedMeetingTime in the given time
     * zone.
     */
    private fun getDateRange(formattedDate: String?, dateStart: Date?, dateEnd: Date?, timeZone: TimeZone): Spannable {
        return if (dateStart == null || dateEnd == null || formattedDate == null) {
            SpannableString.valueOf("")
        } else {
            val now = System.currentTimeMillis()
            // Strict comparisons, so the exact start or end millisecond does not count as live.
            val isLive = now > dateStart.time && now < dateEnd.time
            val horaToDisplay = NewDateUtils.getInstance().formatHomefeedMeetingTime(dateStart, dateEnd, timeZone)
            if (isLive) {
                val color = Color.parseColor("#800000")
                val stringToDisplay = "$horaToDisplay Live"
                val spanTxt = SpannableString(stringToDisplay)
                // The last four characters are exactly the appended word Live, so only that word
                // gets the fixed color while the time stays uncolored.
                spanTxt.setSpan(
                    ForegroundColorSpan(color),
                    stringToDisplay.length - 4,
                    stringToDisplay.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spanTxt
            } else {
                SpannableString.valueOf(horaToDisplay)
            }
        }
    }

    /**
     * Counts banners and blocks together.
     */
    override fun getItemCount(): Int = items.size

    /**
     * Replaces the whole list and redraws everything. There is no per-item diffing.
     */
    fun setItems(data: List<Any>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Redraws all rows so meeting descriptions use the new strings. "View all" labels already set
     * in existing holders are not rebuilt here.
     */
    fun onTranslationChanged(translation: Translation?) {
        this.translation = translation
        notifyDataSetChanged()
    }

    /**
     * Flattens a block into the callback's seven arguments. Its fields are read at tap time, from
     * the block currently tagged on the view.
     */
    private val onBlockClickedWrapper: (UserFeedBlockWithItems) -> Unit = { block ->
        onBlockClicked.invoke(
            block.userFeedBlock.primaryAction,
            block.userFeedBlock.title,
            block.userFeedBlock.contentContext,
            block.userFeedBlock.url,
            block.userFeedBlock.scanId,
            block.userFeedBlock.nativeListUrl,
            block.userFeedBlock.agendaFilterEntity
        )
    }

    companion object {
        /**
         * Matches the three section bindings in the expanded layout. nextExists relies on it to
         * stop dividers after the third section.
         */
        private const val ITEMS_MAX_SIZE = 3
        private const val ITEM_TYPE_BANNER = 0
        private const val ITEM_TYPE_COLLAPSED = 1
        private const val ITEM_TYPE_EXPANDED = 2
        private const val ITEM_TYPE_USER_PROFILE = 3
        private const val ITEM_TYPE_LINKS = 4
        /**
         * Used only when no translation is set at the moment a holder is created.
         */
        private const val VIEW_ALL_DEFAULT_VALUE = "View all"
    }
}
