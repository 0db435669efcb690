/*
 * newInstance packs the floor plan's url, title and tag into the arguments. onViewCreated records
 * the opt-in as shown, fills the texts from the activity-scoped view model's translation and wires
 * the button to the permission request. Whatever was granted, the request's callback swaps this
 * screen for the floor plan, using the saved arguments.
 */
package com.zenredor.ui.location

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.zenredor.App
import com.zenredor.MainFragmentActivity
import com.zenredor.R
import com.zenredor.commons.Utils
import com.zenredor.commons.getFloorPlanPermissions
import com.zenredor.databinding.EnableLocationOptInFragmentBinding
import com.zenredor.util.Constants

/**
 * Asks for the location permissions before the floor plan opens (Utils.openPageInFragment), once:
 * being shown sets IS_FLOOR_PLAN_OPT_IN_ALREADY_SHOWN. Whatever the answer, the floor plan then
 * takes its place. Not a Hilt entry point: the component does not name it, so its view model
 * comes from the activity.
 */
class EnableLocationOptInFragment : Fragment(R.layout.enable_location_opt_in_fragment) {

    private val viewModel: EnableLocationOptInViewModel by activityViewModels()

    /**
     * Registered in a property initializer, so it exists before the fragment is created, as
     * registerForActivityResult requires. The granted map is ignored, since openFloorPlan runs on
     * grant or denial alike.
     */
    private val permissionRequest =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { openFloorPlan() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Written each time the view is created rather than on the button, so leaving without
        // answering still counts as shown.
        App.instance.sharedPrefs.edit().putBoolean(Constants.IS_FLOOR_PLAN_OPT_IN_ALREADY_SHOWN, true).apply()
        val binding = EnableLocationOptInFragmentBinding.bind(view)
        viewModel.translation.observe(viewLifecycleOwner) {
            binding.enableLocationTitle.text = it.mobileCrowdConnectOptHeader
            binding.enableLocationDescription.text = it.mobileCrowdConnectOptBody
            binding.continueButton.text = it.mobileCrowdConnectOptButton
            binding.changeLaterLabel.text = it.mobileCrowdConnectOptInfo
        }
        binding.continueButton.setOnClickListener { permissionRequest.launch(getFloorPlanPermissions()) }
    }

    private fun openFloorPlan() {
        // newInstance always sets the arguments, so this does not throw for fragments built
        // through it; a value that is absent or stored as null reads back as null.
        val args = requireArguments()
        MainFragmentActivity.getInstance().popBackStack()
        Utils.openPageInFragment(requireContext(), args.getString(ARGS_URL), args.getString(ARGS_TITLE), args.getString(ARGS_TAG), true)
    }

    companion object {
        const val ARGS_URL = "url"
        const val ARGS_TITLE = "title"
        const val ARGS_TAG = "tag"

        fun newInstance(url: String?, title: String?, tag: String?): Fragment =
            EnableLocationOptInFragment().apply {
                arguments = Bundle().apply {
                    putString(ARGS_URL, url)
                    putString(ARGS_TITLE, title)
                    putString(ARGS_TAG, tag)
                }
            }
    }
}
