/*
 * Fills the sections of a profile from ThingDetailsViewModel. onViewCreated gives each of the four
 * lists a linear layout manager, observes loading, user and meetings, and then asks the view model
 * to load the id from the arguments. Each user emission rebuilds the summary, link rows, session
 * list, relationship list and rtm list through showUser, while meetings arrive on their own and go
 * to showMeetings. Each section is toggled with show, so an empty one collapses with GONE. Texts
 * come from translation(), which is read at the moment of each emission.
 */
package com.zenredor.ui.thing

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import at.intros.api.commons.NetworkUtils
import at.intros.api.models.EventProgramItem
import at.intros.api.models.Meeting
import at.intros.api.models.Relation
import at.intros.api.models.Rtm
import at.intros.api.models.User
import com.zenredor.App
import com.zenredor.MainFragmentActivity
import com.zenredor.commons.GlideUtils
import com.zenredor.commons.ImageTransformType
import com.zenredor.commons.Utils
import com.zenredor.databinding.ItemThingExtraInfoBinding
import com.zenredor.databinding.ItemThingRelationshipBinding
import com.zenredor.databinding.ItemThingRelationshipHeaderBinding
import com.zenredor.databinding.ItemThingRtmBinding
import com.zenredor.databinding.ItemThingSessionSpeakerBinding
import com.zenredor.databinding.ThingDetailsFragmentBinding
import com.zenredor.ui.commons.BindingListAdapter
import com.zenredor.ui.thing.adapters.ThingMeetingsAdapter
import com.zenredor.util.Constants
import com.zenredor.util.NewDateUtils
import com.zenredor.util.Properties
import com.zenredor.util.UIUtils
import com.zenredor.util.model.Translation
import dagger.hilt.android.AndroidEntryPoint

/**
 * The lower part of another attendee's profile (argument Constants.BUNDLE_ID), inside
 * ThingMainFragment: summary, links, meetings with them, the sessions they speak at, their
 * relationships and further details; each section shows only when it has something.
 */
@AndroidEntryPoint
class ThingDetailsFragment : Hilt_ThingDetailsFragment() {

    /**
     * Scoped to this fragment, so the loaded user and meetings outlive a recreated view, and the
     * observers in onViewCreated get the cached values again.
     */
    private val viewModel: ThingDetailsViewModel by viewModels()
    private lateinit var binding: ThingDetailsFragmentBinding
    /**
     * Read from the arguments on every access. requireArguments throws when the fragment has no
     * arguments, and a missing key yields 0.
     */
    private val thingId: Long
        get() = requireArguments().getLong(Constants.BUNDLE_ID)

    /**
     * Inflated without attaching to the container, and the binding is kept so that showUser and
     * showMeetings can reach the views later.
     */
    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ThingDetailsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout managers are set before any adapter arrives, because a RecyclerView with an
        // adapter but no layout manager lays out nothing.
        listOf(binding.meetingListRecyclerView, binding.speakerSessionListRecyclerView, binding.relationshipListRecyclerView,
            binding.rtmListRecyclerView).forEach { it.layoutManager = LinearLayoutManager(context) }
        viewModel.loading.observe(viewLifecycleOwner) { binding.detailsLoadingBar.visibility = if (it) View.VISIBLE else View.GONE }
        // A null user is ignored, so the sections keep whatever they showed before.
        viewModel.user.observe(viewLifecycleOwner) { user -> user?.let { showUser(it, translation()) } }
        viewModel.meetings.observe(viewLifecycleOwner) { showMeetings(it, translation()) }
        // The guard in ThingDetailsViewModel.load makes this a no-op once the user is loaded or
        // loading, so a recreated view only re-reads the cached LiveData values.
        viewModel.load(thingId)
    }

    /**
     * Each section's visibility depends only on its own data, so showUser can run again for a new
     * user and leave no stale section shown.
     */
    private fun showUser(user: User, translation: Translation) = binding.apply {
        val summary = user.summary
        show(!summary.isNullOrEmpty(), cardSummaryLl, separateLineSummary)
        cardSummaryHeaderTv.text = translation.exhibitorDescription
        cardFullSummaryTv.text = summary?.let { UIUtils.fromHtml(it) }

        extraInfoLayoutTv.text = translation.exhibitorLinks
        // Everything after the first child is removed, so the first child stays and the link rows
        // from an earlier call are dropped before new ones are added; without this, rows would
        // pile up on every call.
        while (extraInfoContainerLayoutLl.childCount > 1) extraInfoContainerLayoutLl.removeViewAt(1)
        // Pairs each translated title with a URL and keeps only the non-empty URLs, in a fixed
        // order. For example, with a website and a LinkedIn link set and Twitter null, two rows
        // follow: website, then LinkedIn.
        val links = listOf(translation.exhibitorLinksWebsite to user.extraInfo?.website, translation.exhibitorLinksLinkedIn to user.extraInfo?.linkedin,
            translation.exhibitorLinksTwitter to user.extraInfo?.twitter, translation.exhibitorLinksFacebook to user.extraInfo?.facebook)
            .filter { !it.second.isNullOrEmpty() }
        links.forEach { (title, url) ->
            val row = ItemThingExtraInfoBinding.inflate(layoutInflater, extraInfoContainerLayoutLl, true)
            row.itemNameTv.text = title
            row.root.setOnClickListener { Utils.handleLinkClicks(context, NetworkUtils.addProtocolToUrlIfNeeded(url), title, title, false) }
        }
        // With no links left after the filter, the whole container, including its first child, is
        // hidden.
        show(links.isNotEmpty(), extraInfoContainerLayoutLl)

        // A null speakerSessions or a null session list both become an empty list, which hides the
        // section.
        val sessions = user.speakerSessions?.sessions.orEmpty()
        show(sessions.isNotEmpty(), sessionsTitle, speakerSessionListRecyclerView, separateLineSession)
        sessionsTitle.text = translation.sessions_speaking_at
        speakerSessionListRecyclerView.adapter = SessionsAdapter().apply { items = sessions }

        // kinds of relation named as representatives come first, the others by name
        val rows = user.relationships.orEmpty()
            .sortedWith(compareBy({ !it.name.contains("representative", ignoreCase = true) }, { it.name.lowercase() }))
            .flatMap { listOf<Any>(it.name) + it.relations }
        show(rows.isNotEmpty(), relationshipListRecyclerView, separateLineRelationships)
        relationshipListRecyclerView.adapter = RelationshipsAdapter(rows)

        // Unlike the other fields, rtms is used without a null check.
        val rtms = user.rtms
        show(rtms.isNotEmpty(), rtmListRecyclerView, separateLineRtm)
        rtmListRecyclerView.adapter = RtmAdapter().apply { items = rtms }
    }

    private fun showMeetings(meetings: List<Meeting>, translation: Translation) = binding.apply {
        show(meetings.isNotEmpty(), meetingsTitle, meetingListRecyclerView, separateLineMeetings)
        meetingsTitle.text = translation.meetings
        // A meeting with a null meetingId opens the meeting screen with id 0.
        meetingListRecyclerView.adapter = ThingMeetingsAdapter(meetings, thingId,
            { MainFragmentActivity.showMeetingScreen((it.meetingId ?: 0).toLong(), it.type, thingId) },
            translation.getString("accepted"), translation.meetingPast, translation.meetingsPending, translation.meetingsDeclined,
            App.getInstance().shouldShowMeetingTimeInLocalTimezone())
    }

    /**
     * Before the dictionary's LiveData holds a value, the texts come from App.data.translation.
     */
    private fun translation() = viewModel.translation.value ?: App.data.translation

    /**
     * GONE removes the views from layout, so a hidden section takes no space.
     */
    private fun show(shown: Boolean, vararg views: View) = views.forEach { it.visibility = if (shown) View.VISIBLE else View.GONE }

    /**
     * Rows for the sessions the person speaks at: name, location, time range and a track line in
     * the session's color.
     */
    private class SessionsAdapter : BindingListAdapter<EventProgramItem, ItemThingSessionSpeakerBinding>(ItemThingSessionSpeakerBinding::inflate) {
        override fun bind(binding: ItemThingSessionSpeakerBinding, item: EventProgramItem) = binding.run {
            title.text = item.name
            location.text = item.sessionLocation
            // A time range shows only when both ends are positive. For example, a dateStart of 0
            // leaves the text empty.
            sessionTime.text = if (item.dateStart > 0 && item.dateEnd > 0) {
                "${NewDateUtils.getInstance().formatTime(item.dateStart, item.timezone)} - ${NewDateUtils.getInstance().formatTime(item.dateEnd, item.timezone)}"
            } else ""
            // runCatching turns any failure to parse the color, including a missing one, into the
            // app's global color.
            val color = runCatching { Color.parseColor(item.color) }.getOrDefault(Properties.getInstance().globalColor)
            colorDivider.setBackgroundColor(color)
            trackName.text = item.sessionTrackName
            trackName.setTextColor(color)
            val hasTrack = !item.sessionTrackName.isNullOrEmpty()
            trackName.visibility = if (hasTrack) View.VISIBLE else View.GONE
            // The divider follows the track name, so both appear or both vanish together.
            trackNameDivider.visibility = trackName.visibility
            // A session without an id does nothing when tapped.
            root.setOnClickListener { item.id?.let { MainFragmentActivity.openSessionDetails(it) } }
        }
    }

    private class RtmAdapter : BindingListAdapter<Rtm, ItemThingRtmBinding>(ItemThingRtmBinding::inflate) {
        override fun bind(binding: ItemThingRtmBinding, item: Rtm) = binding.run {
            itemRtmLabelTv.text = item.label
            itemRtmLabelTv.setTextColor(Properties.getInstance().globalColor)
            itemRtmValueTv.text = item.value
            // A value counts as a link when it is marked as a website, or when it looks like an
            // email or web address. Only such values get the global color.
            val link = item.isWebsite || UIUtils.isEmailLink(item.value) || UIUtils.isWebLink(item.value)
            if (link) itemRtmValueTv.setTextColor(Properties.getInstance().globalColor)
            // A protocol is added only for website items; email and other values are passed to
            // handleLinkClicks exactly as they are.
            val url = if (item.isWebsite) NetworkUtils.addProtocolToUrlIfNeeded(item.value) else item.value
            itemRtmValueTv.setOnClickListener { Utils.handleLinkClicks(it.context, url, item.label, item.label, false) }
        }
    }

    /** The kinds of relation (their names) each followed by the people related that way. */
    private class RelationshipsAdapter(private val rows: List<Any>) : RecyclerView.Adapter<RelationshipsAdapter.Holder>() {

        /**
         * Holds either header or relation binding; onBindViewHolder picks the branch by the
         * binding's actual type.
         */
        class Holder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

        /**
         * Relation rows are type 1. Everything else, the String headers from showUser, is type 0.
         */
        override fun getItemViewType(position: Int) = if (rows[position] is Relation) 1 else 0

        override fun getItemCount() = rows.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val inflater = LayoutInflater.from(parent.context)
            return Holder(if (viewType == 1) ItemThingRelationshipBinding.inflate(inflater, parent, false)
            else ItemThingRelationshipHeaderBinding.inflate(inflater, parent, false))
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val row = rows[position]
            val binding = holder.binding
            // Header rows come only from the relation names in showUser's flatMap, so the cast to
            // String holds for them.
            if (binding is ItemThingRelationshipHeaderBinding) {
                binding.itemHeaderTextTv.text = row as String
            } else if (binding is ItemThingRelationshipBinding && row is Relation) {
                binding.itemRelationNameTv.text = row.name
                binding.itemRelationHeadlineTv.text = row.headline
                binding.itemRelationHeadlineTv.visibility = if (row.headline.isNullOrEmpty()) View.GONE else View.VISIBLE
                // Clearing the image stops a recycled row from showing the previous person's
                // picture.
                if (row.pictureUrl.isNullOrEmpty()) binding.itemRepresentIv.setImageDrawable(null)
                else GlideUtils.loadImage(binding.itemRepresentIv, row.pictureUrl!!, ImageTransformType.ROUND_CORNERS_BIG, true)
                // The related person's id is widened to Long to open their profile.
                binding.root.setOnClickListener { MainFragmentActivity.staticShowNewProfileDetailsScreenFromRight(row.toThingId.toLong()) }
            }
        }
    }
}
