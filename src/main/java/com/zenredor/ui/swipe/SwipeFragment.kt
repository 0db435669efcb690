/*
 * initResources wires everything. The fling listener forwards the top card to viewModel.answer,
 * with false from its first callback and true from its second, asks for more cards and drives the
 * drag overlay. Observers redraw the stack, the empty and loading views, the back arrow, the match
 * dialog and error toasts. showCards keeps the card stack in step with viewModel.cards and loads
 * meetings whenever a new person reaches the top. The two @Subscribe methods run on the main
 * thread when an answer was taken back or taking it back failed.
 */
package com.zenredor.ui.swipe

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import at.intros.api.RestCallback
import at.intros.api.models.Meeting
import at.intros.api.models.User
import com.zenredor.App
import com.zenredor.MainActivityInterface
import com.zenredor.MainFragmentActivity
import com.zenredor.R
import com.zenredor.commons.GlideUtils
import com.zenredor.commons.ImageTransformType
import com.zenredor.databinding.FragmentMenuSwipeBinding
import com.zenredor.eventbus.ApiCallFailedEvent
import com.zenredor.eventbus.swipe.SwipeRemovedEvent
import com.zenredor.menu.meetings.CreateMeetingFragment
import com.zenredor.menu.swipe.SwipeMatchDialogFragment
import com.zenredor.networking.SwipesEndpoint
import com.zenredor.util.adapters.ProfileCardLinkedAdapter
import com.zenredor.util.model.Translation
import com.zenredor.util.retrofit.RetrofitApiWrapper
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Matchmaking: the event's people as a stack of cards. A swipe, or the card's skip and interested
 * buttons, answers the top card; the toolbar's back arrow brings the last answered card back, and
 * its answer button takes the answer back. A handshake opens the match dialog.
 */
@AndroidEntryPoint
class SwipeFragment : Hilt_SwipeFragment(), ProfileCardLinkedAdapter.OnProfileCardLinkedListener,
    SwipeMatchDialogFragment.MatchDialogListener {

    private val viewModel: SwipeViewModel by viewModels()
    private lateinit var binding: FragmentMenuSwipeBinding
    private lateinit var adapter: ProfileCardLinkedAdapter
    /**
     * Id of the person last seen on top, so meetings load once per new top card instead of on
     * every list update.
     */
    private var topCardId: Long? = null

    override fun getLayoutResource(): Int = R.layout.fragment_menu_swipe

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMenuSwipeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initResources(view: View) {
        super.initResources(view)
        // The adapter gets this fragment as the listener for a card's extra-info and
        // represented-profile taps.
        adapter = ProfileCardLinkedAdapter(requireActivity(), binding.swipeFilingView, this)
        binding.swipeFilingView.adapter = adapter
        binding.swipeFilingView.setFlingListener(SwipeFlingListener({ viewModel.answer(it, false) },
            { viewModel.answer(it, true) }, { viewModel.loadMore() }, ::showOverlay))
        binding.toolbarBackArrowLl.setOnClickListener { viewModel.bringBack() }
        binding.swipeAgainButton.setOnClickListener { viewModel.swipeAgain() }
        binding.swipeToolbarTitle.text = viewModel.eventName
        // A null or empty logo url hides both the sponsor image and its label.
        viewModel.logoUrl?.takeIf { it.isNotEmpty() }?.let {
            GlideUtils.loadImage(binding.sponsorImage, it, ImageTransformType.NONE, false)
        } ?: run {
            binding.sponsorImage.visibility = View.GONE
            binding.loadingCardsSponsored.visibility = View.GONE
        }
        viewModel.translation.observe(viewLifecycleOwner, ::setTexts)
        viewModel.cards.observe(viewLifecycleOwner, ::showCards)
        viewModel.loading.observe(viewLifecycleOwner) { showEmptyOrLoading() }
        viewModel.lastAnswered.observe(viewLifecycleOwner) {
            binding.toolbarBackArrowLl.visibility = if (it == null) View.INVISIBLE else View.VISIBLE
        }
        // Null is skipped; showMatch leaves null behind after opening the dialog.
        viewModel.match.observe(viewLifecycleOwner) { user -> user?.let { showMatch(it) } }
        viewModel.error.observe(viewLifecycleOwner) { message ->
            message?.let { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() }
        }
        // Only a MainFragmentActivity host logs out; any other host ignores the signal.
        viewModel.logout.observe(viewLifecycleOwner) { if (it) (activity as? MainFragmentActivity)?.oLogout() }
        // The first cards load as soon as the views are wired.
        viewModel.loadMore()
    }

    // A page the pager has not attached yet loads in initResources.
    override fun onPageSelected() {
        if (isAdded) viewModel.loadMore()
    }

    private fun setTexts(translation: Translation) {
        binding.loadingCardsTitle.text = translation.swipeScreenFetchingRecommendations
        binding.loadingCardsSponsored.text = translation.whiteLabelBadgeIdLandingScreenSponsorLabel
        binding.handshakeTitle.text = translation.communitiesNoCardsOverlayEndTitle
        // The event name fills the body's <community> placeholder.
        binding.handshakeDescription.text = translation.communitiesNoCardsSingleCommunityBody.replace("<community>", viewModel.eventName)
        binding.swipeAgainButton.text = translation.communtityNoCardsSwipeAgain
    }

    private fun showCards(cards: List<User>) {
        // The stack keeps the view of its top card (it may be being dragged) while cards are only
        // added behind it; any other change shows the whole stack anew.
        if (cards.firstOrNull() !== adapter.getItem(0) || cards.size <= adapter.count) rebuild()
        adapter.setItems(cards)
        showEmptyOrLoading()
        val top = cards.firstOrNull()
        // Compared with the previous top only, so a person who returns to the top after someone
        // else, or after an empty stack, gets a fresh load.
        if (top != null && top.id != topCardId) loadMeetings(top)
        topCardId = top?.id
    }

    private fun showEmptyOrLoading() {
        val loading = viewModel.loading.value == true
        val empty = viewModel.cards.value.isNullOrEmpty()
        // Loading with no cards shows the animation, finished with none shows the end overlay, and
        // any cards at all hide both.
        binding.animationLayout.visibility = if (loading && empty) View.VISIBLE else View.GONE
        binding.noMoreSwipeOverlay.visibility = if (!loading && empty) View.VISIBLE else View.GONE
    }

    /** The meetings with the person on top, which the card lists. */
    private fun loadMeetings(user: User) {
        // A person without an id gets no request.
        RetrofitApiWrapper.getInstance().getMeetingWithUser(user.id ?: return, App.getInstance().currentContainerId,
            object : RestCallback<List<Meeting>?> {
                override fun onSuccess(data: List<Meeting>?) {
                    // Stored on the User itself, which the adapter holds, so the card lists the
                    // meetings once its view is rebuilt; a null answer becomes an empty list.
                    user.meetingsWithThisUser = data.orEmpty()
                    // The answer may arrive after the fragment is gone; then only the User object
                    // is updated.
                    if (isAdded) {
                        rebuild()
                        adapter.notifyDataSetChanged()
                    }
                }

                // Failures leave the card without meetings and show nothing.
                override fun onError(code: Int, message: String) = Unit
                override fun onNetworkError(t: Throwable) = Unit
            })
    }

    private fun rebuild() = binding.swipeFilingView.removeAllViewsInLayout()

    /** The top card's "later" or "interested" sign, as strong as the card is dragged that way. */
    private fun showOverlay(scroll: Float) {
        // The stack has no selected card view while it is empty, so there is nothing to mark.
        val card = binding.swipeFilingView.selectedView ?: return
        card.findViewById<View>(R.id.layout_card_skills_overlay_skip_tv).apply {
            // For example, a scroll of -0.4 shows the skip sign at alpha 0.4 and hides the
            // interested one, and 0 hides both.
            visibility = if (scroll < 0) View.VISIBLE else View.GONE
            alpha = -scroll
        }
        card.findViewById<View>(R.id.layout_card_skills_overlay_interested_tv).apply {
            visibility = if (scroll > 0) View.VISIBLE else View.GONE
            alpha = scroll
        }
    }

    private fun showMatch(user: User) {
        // Cleared first, so the observer does not open a second dialog when the view is
        // re-created.
        viewModel.match.value = null
        val dialog = SwipeMatchDialogFragment()
        // bundleOf accepts the User only if it is Parcelable or Serializable, and throws
        // otherwise.
        dialog.arguments = bundleOf(ARGS_USER to user)
        dialog.setMatchDialogListener(this)
        dialog.show(childFragmentManager, SwipeMatchDialogFragment::class.java.name)
    }

    override fun onMatchDialogRequestMeeting(user: User) {
        val args = bundleOf("user" to user, "reschedule" to false)
        // Opens meeting creation with the matched person as a new meeting, not a reschedule;
        // without a MainFragmentActivity instance nothing opens.
        MainFragmentActivity.getInstance()?.addFragment(CreateMeetingFragment(), args,
            CreateMeetingFragment::class.java.name, "Right", "Right")
    }

    /**
     * Nothing to undo on cancel: the match was already cleared when the dialog opened.
     */
    override fun onMatchDialogCancel(user: User) = Unit

    override fun onExtraInfoPressed(title: String, desc: String) {
        (activity as? MainActivityInterface)?.openPageInFragment(desc, title, TAG, false)
    }

    override fun onRepresentPressed(representedThingId: Int, representedName: String) {
        (activity as? MainActivityInterface)?.showNewProfileScreenFromRight(representedThingId.toLong())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSwipeRemoved(event: SwipeRemovedEvent) {
        viewModel.onAnswerTakenBack()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onApiCallFailed(event: ApiCallFailedEvent) {
        // Only a failed take-back of an answer is handled here.
        if (event.tag != SwipesEndpoint.TAG_REMOVE_SWIPE) return
        Toast.makeText(context, App.data.translation.errorUnknownError, Toast.LENGTH_SHORT).show()
        // Refreshes so the stack matches the server again after the failed take-back.
        viewModel.refresh()
    }

    private companion object {
        val TAG: String = SwipeFragment::class.java.name
        /**
         * Key under which the matched user is passed to the match dialog.
         */
        const val ARGS_USER = "BUNDLE_USER"
    }
}
