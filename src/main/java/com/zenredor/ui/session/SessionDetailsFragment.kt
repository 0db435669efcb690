/*
 * Shows one program session and lets the user change its schedule status and rate it. createView
 * inflates the binding; initResources sets texts, fonts and click listeners, builds the rating
 * buttons, observes the view model and asks it once to load the session. Each session value is
 * drawn by show, which may run many times and so clears and refills its lists. The other observers
 * handle video, sponsor, progress, messages and schedule changes. Clicks go straight to the view
 * model, whose answers come back through the same observers.
 */
package com.zenredor.ui.session

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import at.intros.api.models.EventProgramItem
import com.zenredor.App
import com.zenredor.MainFragmentActivity
import com.zenredor.R
import com.zenredor.commons.GlideUtils
import com.zenredor.commons.ImageTransformType
import com.zenredor.commons.Utils
import com.zenredor.databinding.FragmentSessionDetailsBinding
import com.zenredor.databinding.ItemSessionSpeakersBinding
import com.zenredor.databinding.ItemSessionTagBinding
import com.zenredor.eventbus.SessionAddedEvent
import com.zenredor.eventbus.SessionRemovedEvent
import com.zenredor.menu.meetings.RatingButtonsContainer
import com.zenredor.ui.commons.ext.applyOn
import com.zenredor.util.NewDateUtils
import com.zenredor.util.UIUtils
import dagger.hilt.android.AndroidEntryPoint
import events.grip.core.data.session.VideoType
import java.util.TimeZone
import org.greenrobot.eventbus.EventBus

/**
 * A session of the event program: when and where, its track, sponsor, description, tags and
 * speakers, its links (website, video, content, polls); add it to my schedule or take it off, and
 * rate it once it is over. Opened with ARGS_SESSION_ID, and ARGS_SESSION when the caller has it.
 */
@AndroidEntryPoint
class SessionDetailsFragment : Hilt_SessionDetailsFragment() {

    private val viewModel: SessionDetailsViewModel by viewModels()
    private lateinit var binding: FragmentSessionDetailsBinding
    /**
     * Made in initResources before the session observer, since show calls setSession on it.
     */
    private lateinit var ratingButtons: RatingButtonsContainer

    override fun getLayoutResource(): Int = R.layout.fragment_session_details

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSessionDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initResources(view: View) {
        super.initResources(view)
        // Read once when the view is made; later changes to the translation don't reach these
        // labels.
        val translation = App.data.translation
        val elements = binding.scrollViewElements
        binding.toolbarTitle.text = translation.sessionScreenTitle
        binding.addToScheduleButton.text = translation.sessionScreenAddToSchedule
        binding.removeFromScheduleButton.text = translation.sessionScreenRemoveFromSchedule
        elements.participantsTitle.text = translation.sessionScreenSpeakers
        elements.tagsContentText.text = translation.tags
        elements.sessionSponsorLabel.text = translation.sessionSponsor
        elements.placesLeftText.text = translation.sessionDetailsPlacesAvailable
        elements.placesAvailableDisclaimerLabel.text = translation.noMorePlacesAvailableSessionWarningMessageOnMobile
        elements.waveSessionDisclaimerLabel.text = translation.waveSessionWarningUnavailableOnMobile
        elements.descriptionShowMore.text = translation.sessionScreenShowMore
        elements.downloadableContentText.text = translation.getSessionContent
        elements.pollText.text = translation.sessionScreenExternalPolling
        App.latoBold.applyOn(binding.toolbarTitle, elements.title, elements.participantsTitle, elements.tagsContentText)
        App.latoRegular.applyOn(elements.date, elements.time, elements.location, elements.description, elements.trackName)
        UIUtils.setBackgroundDrawableGlobalTint(binding.addToScheduleButton)

        binding.backButton.setOnClickListener { onBackArrowClick() }
        binding.addToScheduleButton.setOnClickListener { viewModel.addToSchedule() }
        binding.removeFromScheduleButton.setOnClickListener { viewModel.removeFromSchedule() }
        elements.descriptionShowMore.setOnClickListener {
            // Expands the text fully and hides the button; show sets the line limit back on the
            // next session update.
            elements.description.maxLines = Int.MAX_VALUE
            it.visibility = View.GONE
        }
        // Each rating chosen in the container goes to the view model.
        ratingButtons = RatingButtonsContainer(elements.root) { viewModel.rate(it) }

        viewModel.session.observe(viewLifecycleOwner, ::show)
        viewModel.videoExists.observe(viewLifecycleOwner) { elements.liveVideoButton.isVisible = it }
        // Uses the session value present when the type arrives. Both this observer and the
        // videoExists observer set the button's visibility, and whichever runs later decides.
        viewModel.videoType.observe(viewLifecycleOwner) { type ->
            val session = viewModel.session.value
            val streaming = type == VideoType.STREAMING
            elements.liveVideoButtonText.text = if (streaming) translation.watchLiveStream else translation.watchSessionRecording
            // The button's own label, live stream or recording, becomes the link's title.
            link(elements.liveVideoButton, if (streaming) session?.livestreamVideoUrl else session?.recordingVideoUrl, elements.liveVideoButtonText.text)
        }
        // The sponsor container starts hidden and shows only once a sponsor arrives.
        viewModel.sponsor.observe(viewLifecycleOwner) { sponsor ->
            elements.sessionSponsorContainer.visibility = View.VISIBLE
            elements.sessionSponsorName.text = sponsor.name
            sponsor.pictureUrl?.let { GlideUtils.loadImage(elements.sessionSponsorLogo, it, ImageTransformType.NONE, true) }
            elements.sessionSponsorContainer.setOnClickListener {
                // A sponsor without mUserId makes the tap do nothing.
                sponsor.mUserId?.let { id -> MainFragmentActivity.showNewProfileScreenFromBottom(id.toLong()) }
            }
        }
        viewModel.loading.observe(viewLifecycleOwner) { binding.progress.isVisible = it }
        viewModel.message.observe(viewLifecycleOwner) { message ->
            message ?: return@observe
            showAndLogError(message)
            // Clearing it stops a rebuilt view from showing the same message again.
            viewModel.messageShown()
        }
        // The program and my schedule follow the change through the events the program's own
        // add and remove post.
        viewModel.scheduleChanged.observe(viewLifecycleOwner) { session ->
            session ?: return@observe
            // attending() after the change picks which event goes out.
            EventBus.getDefault().post(if (session.attending()) SessionAddedEvent(session.id) else SessionRemovedEvent(session.id))
            // Cleared so the event is posted once, and not again when the view is rebuilt.
            viewModel.scheduleChangeHandled()
        }

        elements.sessionSponsorContainer.visibility = View.GONE
        elements.liveVideoButton.visibility = View.GONE
        // A view made again (e.g. after rotation) keeps the session the view model has.
        if (viewModel.session.value == null) {
            val args = requireArguments()
            // getParcelable gives null when ARGS_SESSION is absent; both values go to the view
            // model as they are.
            viewModel.load(args.getString(ARGS_SESSION_ID), args.getParcelable(ARGS_SESSION))
        }
    }

    private fun show(session: EventProgramItem) {
        val elements = binding.scrollViewElements
        val translation = App.data.translation
        // The device's zone is used when the app asks for local times or the session has no zone;
        // otherwise the session's zone is used. For example, a session zone "Europe/Vienna" with
        // the local setting off shows times in that zone.
        val timezone = if (App.getInstance().shouldShowMeetingTimeInLocalTimezone() || session.timezone == null)
            TimeZone.getDefault().id else session.timezone
        val trackColor = UIUtils.getTrackColor(session)

        elements.title.text = session.name
        elements.trackContainer.isVisible = !session.sessionTrackName.isNullOrEmpty()
        elements.trackName.text = session.sessionTrackName
        elements.trackName.setTextColor(trackColor)
        UIUtils.setBackgroundDrawableTint(elements.trackIcon, trackColor)
        elements.date.text = NewDateUtils.getInstance().formatMeetingDetailsDate(session.dateStart, timezone)
        elements.time.text = NewDateUtils.getInstance().formatTime(session.dateStart, timezone) + " - " +
            NewDateUtils.getInstance().formatTime(session.dateEnd, timezone)
        // The zone id shown under the times is the one they were formatted in.
        elements.localDateTimezone.text = timezone
        elements.locationContainer.isVisible = !session.sessionLocation.isNullOrEmpty()
        elements.location.text = session.sessionLocation
        elements.websiteText.text = session.websiteUrl
        link(elements.websiteContainer, session.websiteUrl, session.name)
        link(elements.downloadableContentContainer, session.downloadableContentUrl, translation.getSessionContent)
        link(elements.pollingContainer, session.externalPollsUrl, translation.sessionScreenExternalPolling)
        elements.waveSessionDisclaimerContainer.isVisible = session.isWaveSession()

        // Null when the session has no maximum; a missing participant count counts as 0, so 30
        // places with 28 taken leaves 2.
        val placesLeft = session.maxParticipants?.let { it - (session.participantsCount ?: 0) }
        elements.placesLeftContainer.isVisible = placesLeft != null
        // Set even when the value is null, but then the container is hidden.
        elements.placesLeftIconText.text = placesLeft.toString()
        // Full only when no places are left and the user isn't already attending.
        val full = placesLeft == 0 && !session.attending()
        elements.placesAvailableDisclaimerContainer.isVisible = full

        elements.descriptionContainer.isVisible = !session.description.isNullOrEmpty()
        elements.description.text = session.description
        elements.description.maxLines = DESCRIPTION_LINES
        // lineCount is known only after layout, so the check waits for the next pass; show more
        // appears only when the text needs more than the collapsed lines.
        elements.description.post {
            elements.descriptionShowMore.isVisible = elements.description.lineCount > DESCRIPTION_LINES
        }

        elements.tagsContainerWrapper.isVisible = !session.tags.isNullOrEmpty()
        // show runs on each session update, so old tags are removed before new ones are added.
        elements.tagsContainer.removeAllViews()
        session.tags.orEmpty().forEach { tag ->
            ItemSessionTagBinding.inflate(layoutInflater, elements.tagsContainer, true).tagTitle.text = tag.tag
        }
        elements.speakersPanel.isVisible = !session.speakers.isNullOrEmpty()
        elements.speakersContainer.removeAllViews()
        session.speakers.orEmpty().forEach { speaker ->
            val row = ItemSessionSpeakersBinding.inflate(layoutInflater, elements.speakersContainer, true)
            row.name.text = speaker.name
            // Job and company are joined by ", " with nulls dropped, so a speaker with only a job
            // shows just the job.
            row.info.text = listOfNotNull(speaker.jobTitle, speaker.companyName).joinToString(", ")
            App.latoBold.applyOn(row.name)
            // With no picture URL, the placeholder drawable loads instead.
            speaker.pictureUrl?.let { GlideUtils.loadImage(row.image, it, ImageTransformType.CIRCLE, true) }
                ?: GlideUtils.loadImage(row.image, R.drawable.ic_image_placeholder, ImageTransformType.NONE, true)
            row.participantContainer.setOnClickListener {
                speaker.id?.let { MainFragmentActivity.staticShowNewProfileDetailsScreenFromRight(it) }
            }
        }

        // A full session can't be joined, but can still be left.
        binding.addToScheduleButton.isVisible = !session.attending() && !full
        binding.removeFromScheduleButton.isVisible = session.attending()
        ratingButtons.setSession(session)
    }

    /** The view shows only with a link, and opens it in the app's page. */
    private fun link(view: View, url: String?, title: CharSequence?) {
        // A null or blank URL hides the view; the listener is still set but can't be reached while
        // the view is hidden.
        view.isVisible = !url.isNullOrBlank()
        view.setOnClickListener { Utils.handleLinkClicks(requireContext(), url, title?.toString(), TAG, false) }
    }

    companion object {
        const val ARGS_SESSION_ID = "ARGS_SESSION_ID"
        const val ARGS_SESSION = "ARGS_SESSION"
        /**
         * Height of the collapsed description in lines; a description with more lines brings up
         * show more.
         */
        private const val DESCRIPTION_LINES = 4
    }
}
