/*
 * Runs logout cleanup through the repository in the view model's coroutine scope, so the work is
 * cancelled if the view model is cleared.
 */
package com.zenredor

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenredor.data.repository.Repository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class MainViewModel @Inject constructor(
    private val globalRepository: Repository
) : ViewModel() {


    fun logoutUser() {
        // The suspending calls run in order: the token is cleared, the user is logged out, then
        // the OneSignal external user is cleared.
        viewModelScope.launch {
            globalRepository.clearAccessToken()
            globalRepository.logoutUser()
            globalRepository.clearOneSignalExternalUser()
        }
    }

}
