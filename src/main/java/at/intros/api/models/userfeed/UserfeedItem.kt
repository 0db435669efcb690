package at.intros.api.models.userfeed

import at.intros.api.models.container.AgendaFilter
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson model for one userfeed block. Every field except blockId, items and rowOrder defaults to
 * null, so a missing key reads as null rather than failing. Because the class is Serializable,
 * every property type, including UserfeedListItem and AgendaFilter, must be Serializable too, or
 * writing an instance throws NotSerializableException.
 */
data class UserfeedItem(
        @SerializedName("block_id") val blockId: Long,
        @SerializedName("title") val title: String? = null,
        @SerializedName("subtitle") val subtitle: String? = null,
        @SerializedName("description") val description: String? = null,

        @SerializedName("button_text")
        val buttonText: String? = null, // when a button in the block should be displayed with the text called button_text

        @SerializedName("thumbnail_url")
        val thumbnailUrl: String? = null, // if the block needs some visual information (e.g. person images, meeting image, company logo, ...)

        @SerializedName("picture_url")
        val pictureUrl: String? = null, // this is mostly used for images of non-pending, non-highlights events that are part of the userfeed.

        @SerializedName("mobile_picture_url") val mobilePictureUrl: String? = null, // additional picture which may be used instead of picture_url
        @SerializedName("video_url") val videoUrl: String? = null, // additional video which may be shown instead of picture if possible

        @SerializedName("block_color")
        val blockColor: String? = null, // This is the color in which the block should have the left border

        @SerializedName("block_background_color")
        val blockBackgroundColor: String? = null, // This is the for the background color of the block

        @SerializedName("button_color")
        val buttonColor: String? = null, // This is the for the background color of a button for this block

        @SerializedName("button_text_color")
        val buttonTextColor: String? = null, // This is the for the text color of a button for this block

        @SerializedName("title_text_color")
        val titleTextColor: String? = null, // This overrides the text color of the title

        @SerializedName("subtitle_text_color")
        val subtitleTextColor: String? = null, // This overrides the text color of the subtitle

        @SerializedName("description_text_color")
        val descriptionTextColor: String? = null, // This overrides the text color of the description

        @SerializedName("icon_color")
        val iconColor: String? = null, // This overrides the icon color if icons are used

        @SerializedName("no_data_display")
        val noDataDisplay: String? = null,
        // "none": don't load the block, "show": load the block but show a placeholder layout, "info": show the block with a "title" (no button/description/sub-title)

        @SerializedName("error_data_display")
        val errorDataDisplay: String? = null,

        /**
         * This is the external value which uniquely identifies the type of screen/action/... to show if it is tapped.
         * It is provided by an external vendor and can have any value.
         */
        @SerializedName("content_type") val contentType: String? = null,
        /**
         * This is the external value which uniquely identifies the context for the type of screen/action/... to show if it is tapped.
         * It is provided by an external vendor and can have any value.
         */
        @SerializedName("content_context")
        val contentContext: String? = null,

        @SerializedName("primary_action")
        val primaryAction: String? = null,

        @SerializedName("secondary_action")
        val secondaryAction: String? = null,

        @SerializedName("quick_action") val quickAction: String? = null, // a longClick on the block calls this action

        @SerializedName("quick_action_icon")
        val quickActionIcon: String? = null, // the icon of the quick action (only applicable if quickAction is set)

        @SerializedName("show_summary_count")
        val showSummaryCount: Int? = null, //if set to 1 then there will be a summary count attached to the block

        @SerializedName("refresh_interval")
        val refreshInterval: String? = null,  //can be "0"(once at startup), "a"(at every request - actual behaviour), "none"(never), int

        @SerializedName("sponsor_level") val sponsorLevel: String? = null,
        // this is the level if this block is a sponsor. Currently the only supported sponsor levels are "diamond" and "gold".

        @SerializedName("native_list_url")
        val nativeListUrl: String? = null, //url which the native list (if block is rendered as a native list) is loaded from

        /**
         * local cached list of items that were last sent to the NativeListSection
         */
        @SerializedName("items") val items: List<UserfeedListItem>?,

        /**
         * This is the number of items a block has
         */
        @SerializedName("item_count") val itemCount: Int? = null,

        /**
         * Possible values:
         * - "column": displays the block and if any other column blocks are close to it in order, it will display the blocks next to each other.
         * - "row": forces the block into a table view (should be the default setting if not set)
         * - "horizontal_scroll": this causes the userfeed to scroll horizontally instead of vertically. If the next LineItem is not a groupedushboardItem, the LineItem gets "squashed" to the left to allow for more space.
         */
        @SerializedName("display_style") val displayStyle: String? = null,
        /**
         * This defines the type of the group items (chunks of blocks with a "column_order" == null or > 0)
         *
         * - "grid": Group items are displayed in a "CSS like" grid layout. If another column block (or the blocks height) is too high, the second column will be empty and the blocks server below will start in the second column.
         * - "list": Group items are displayed with the same logic as the next non-column-group. If the block is too wide [card_width_in_grid should be between 0 (or null) and the amount of colums in the grid] this block will be centered
         * - "carousel": Currently it is without functionality. If set, the group items are displayed but no functionality.
         */
        @SerializedName("group_style") val groupStyle: String? = null,
        /**
         * defines the order of the column:
         * - if it is > 0, then the group item belonging to this ordering stays in the same row until all other order > 0 are at this row or this pagee
         * - if it is = -1,  then the block is treated as it would have a "column_order" property until the next block is reached
         * - if it is null,  then the block is treated like a normal block (it takes the whole width of the grid)
         */
        @SerializedName("column_order") val columnOrder: Int? = null, //used for blocks with GroupItems
        /**
         * Defines the number of the row:
         * - if it is > 0 then it stays in this row until all other > 0 numbers are in this row
         * - if it is < 1 then it is put into the next row after the other column order 'rows' are placed...
         */
        @SerializedName("row_order") val rowOrder: Int = 0,

        @SerializedName("page_order") val pageOrder: Int? = null,

        @SerializedName("agenda_filters") val agendaFilter: AgendaFilter? = null,
        @SerializedName("url") val url: String? = null,   //url to open in browser
        @SerializedName("scan_id")
        val scanId: String? = null //id passed during scan (only applicable if scan is true)

        ) : Serializable {
    // Computed on every access from contentType and contentContext, so it holds no state and is
    // not part of the data class's equals, hashCode or copy. It is true only when both values
    // match, ignoring case: contentType "Meeting" with contentContext "PENDING" counts, while
    // contentType "meeting" with a null contentContext does not.
    val isPendingMeeting: Boolean
        get() {
            // The constant is the receiver of equals, so a null contentType or contentContext
            // gives false instead of a NullPointerException.
            return BLOCK_TYPE_MEETING.equals(contentType, true) && BLOCK_SUBTYPE_MEETING_PENDING.equals(contentContext, true)
        }

    // Both constants are private, so the meeting and pending values are matched only through
    // isPendingMeeting and cannot be reused outside this class.
    companion object {
        private const val BLOCK_TYPE_MEETING = "meeting"
        private const val BLOCK_SUBTYPE_MEETING_PENDING = "pending"
    }

}
