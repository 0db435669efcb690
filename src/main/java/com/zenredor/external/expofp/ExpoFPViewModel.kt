/*
 * Gives the floor plan screen the current translation and decides the location reminder. Example:
 * flag on, no permissions and the opt-in flag stored true give true; if the preferences are not
 * loaded, value?. yields null and == true gives false, as does a missing key through the false
 * default.
 */
package com.zenredor.external.expofp

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.zenredor.commons.Dictionary
import com.zenredor.commons.SharedPref
import com.zenredor.data.usecase.ConfigUseCase
import com.zenredor.util.Constants
import com.zenredor.util.model.Translation
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ExpoFPViewModel @Inject constructor(
    private val dictionary: Dictionary,
    private val configUseCase: ConfigUseCase,
    private val sharedPreferences: SharedPref
) : ViewModel() {

    /**
     * The same LiveData object the dictionary holds, so its value follows the dictionary.
     */
    val translation: LiveData<Translation> = dictionary.translation

    /**
     * The floor plan reminds of the location permissions when the location service is on, the
     * user was asked once (the opt-in) and still gave none.
     */
    fun shouldRemindOfLocation(hasPermissions: Boolean): Boolean =
        configUseCase.isPelveVikEnabled() && !hasPermissions &&
            sharedPreferences.sharedPref.value?.getBoolean(Constants.IS_FLOOR_PLAN_OPT_IN_ALREADY_SHOWN, false) == true
}
