/*
 * Runs the start sequence once, from init in viewModelScope, and publishes its results through
 * three LiveData. Each step is awaited before the next one starts. Because the view model outlives
 * configuration changes, a recreated LauncherActivity observes the same values and does not start
 * the load again.
 */
package com.zenredor.ui.launcher

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenredor.data.usecase.LoginUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import events.grip.core.status.LoadUserDataStatus
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The start: the event's config first (the translations need its token and application id), then
 * the translations and the banner, then, for a signed-in user, the user and their event. The
 * outcome is where the app goes next.
 */
@HiltViewModel
class LauncherViewModel @Inject constructor(
    private val loginUseCase: LoginUseCase,
    private val translationsLoader: TranslationsLoader,
    private val loginInfoProvider: LoginInfoProvider
) : ViewModel() {

    enum class Destination { LOGIN, ONBOARDING, MAIN }

    private val _bannerUrl = MutableLiveData<String?>()
    val bannerUrl: LiveData<String?> = _bannerUrl

    private val _destination = MutableLiveData<Destination>()
    val destination: LiveData<Destination> = _destination

    /** Set when the user's data can be loaded neither from the server nor from the last load. */
    private val _error = MutableLiveData<String?>()
    val error: LiveData<String?> = _error

    init {
        // Cancelled with viewModelScope when the view model is cleared, so a launcher closed in
        // mid-load stops the sequence.
        viewModelScope.launch { start() }
    }

    /**
     * viewModelScope runs on the main dispatcher, which is why the LiveData are set through value
     * and not postValue.
     */
    private suspend fun start() {
        // A failed config load keeps the settings stored by the last one.
        loginUseCase.loadConfig()
        translationsLoader.loadTranslations()
        // Set before the login check, so the banner shows whichever way the user goes.
        _bannerUrl.value = loginUseCase.getLoginBannerUrl()

        if (!loginUseCase.isLoggedIn()) {
            _destination.value = Destination.LOGIN
            return
        }
        // Success chooses by onboardingSeen: false gives ONBOARDING, true gives MAIN. Failed sets
        // only _error, so no destination is posted and the launcher stays open.
        when (val status = loginUseCase.loadUserData()) {
            is LoadUserDataStatus.Success ->
                _destination.value = if (status.onboardingSeen) Destination.MAIN else Destination.ONBOARDING
            LoadUserDataStatus.NotLoggedIn -> _destination.value = Destination.LOGIN
            is LoadUserDataStatus.Failed -> _error.value = status.message
        }
    }
}
