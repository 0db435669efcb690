/*
 * Shows global search results in a list. A query arrives as a fragment result on the parent
 * fragment manager and goes to GlobalSearchViewModel.search. The view model's results then feed
 * the adapter through an observer tied to the view's lifecycle. Tapping a row calls open, which
 * picks the session screen or the profile screen by the item's category.
 */
package com.zenredor.ui.search

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import at.intros.api.models.User
import com.zenredor.MainFragmentActivity
import com.zenredor.R
import com.zenredor.commons.setUserProfileImage
import com.zenredor.databinding.FragmentGlobalSearchBinding
import com.zenredor.databinding.ItemGlobalSearchBinding
import com.zenredor.ui.commons.BindingListAdapter
import dagger.hilt.android.AndroidEntryPoint

/**
 * The global search's results under the menu's top bar, which sends each query of three or more
 * characters as the fragment result GLOBAL_SEARCH_REQUEST_KEY. A person opens as their profile, a
 * session as its details.
 */
@AndroidEntryPoint
class GlobalSearchFragment : Hilt_GlobalSearchFragment() {

    private val viewModel: GlobalSearchViewModel by viewModels()
    private lateinit var binding: FragmentGlobalSearchBinding

    override fun getLayoutResource(): Int = R.layout.fragment_global_search

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate with this fragment as owner, so a query sent while the view is
        // being rebuilt is held until the fragment is started. A result without the bundle string
        // is ignored.
        parentFragmentManager.setFragmentResultListener(REQUEST_KEY, this) { _, result ->
            result.getString(BUNDLE_KEY)?.let(viewModel::search)
        }
    }

    override fun bindView(view: View) {
        binding = FragmentGlobalSearchBinding.bind(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter is made for each view; the view model keeps the results, so a rebuilt view
        // shows them again.
        val adapter = GlobalSearchAdapter(::open)
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter
        viewModel.results.observe(viewLifecycleOwner) { adapter.items = it }
    }

    private fun open(result: User) {
        // An item without an id can't be opened, so the tap does nothing.
        val id = result.id ?: return
        if (result.isSession()) {
            MainFragmentActivity.openSessionDetails(id.toString())
        } else {
            MainFragmentActivity.staticShowNewProfileDetailsScreenFromRight(id)
        }
    }

    companion object {
        /**
         * The sender must set the result under this key, with the query under BUNDLE_KEY.
         */
        private const val REQUEST_KEY = "GLOBAL_SEARCH_REQUEST_KEY"
        private const val BUNDLE_KEY = "GLOBAL_SEARCH_BUNDLE_KEY"

        fun newInstance(): GlobalSearchFragment = GlobalSearchFragment()
    }
}

/** A session comes among the search's things as one of the category "session". */
private fun User.isSession() = typeCategory == "session"

/** A person's row: picture, name, job and company, location; a session's: name, type, location. */
private class GlobalSearchAdapter(private val onClick: (User) -> Unit) :
    BindingListAdapter<User, ItemGlobalSearchBinding>(ItemGlobalSearchBinding::inflate) {

    override fun bind(binding: ItemGlobalSearchBinding, result: User) = binding.run {
        name.text = result.name
        // Sessions show their type translation. People show job and company joined by ", ", with
        // null or blank parts left out; for example, job "CTO" with company " " gives "CTO".
        jobTitle.text = if (result.isSession()) result.typeKeyTranslation
        else listOfNotNull(result.jobTitle, result.companyName).filter { it.isNotBlank() }.joinToString(", ")
        location.text = result.location
        defaultMeetingLocation.text = result.defaultMeetingLocation
        location.isVisible = !result.location.isNullOrBlank()
        defaultMeetingLocation.isVisible = !result.defaultMeetingLocation.isNullOrBlank()
        // The dot separates the two locations, so it shows only when both do, and the container
        // hides when neither does.
        locationDot.isVisible = location.isVisible && defaultMeetingLocation.isVisible
        locationContainer.isVisible = location.isVisible || defaultMeetingLocation.isVisible
        // Set on every bind, because rows are recycled between people and sessions.
        photo.isVisible = !result.isSession()
        if (!result.isSession()) photo.setUserProfileImage(result.pictureUrl, result.name, R.dimen.card_image_small)
        root.setOnClickListener { onClick(result) }
    }
}
