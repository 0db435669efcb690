/*
 * Exposes the user's joined containers and current container straight from the container use case,
 * plus a privacy policy URL and a powered-by flag. Calling getPrivacyPolicyUrl loads the container
 * config and posts new values for those two.
 */
package com.zenredor.menu.more

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenredor.commons.ext.getDeviceLangLocale
import com.zenredor.data.repository.Repository
import com.zenredor.database.entity.container.ContainerEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import events.grip.core.data.container.ContainerUseCase
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class MoreViewModel @Inject constructor(
    containerUseCase: ContainerUseCase,
    private val repository: Repository,
) : ViewModel() {

    val userJoinedContainersLiveData: LiveData<List<ContainerEntity>> = containerUseCase.getJoinedContainers()

    val currentContainerLiveData: LiveData<ContainerEntity> = containerUseCase.getCurrentContainer()

    /**
     * This holds the default URL until getPrivacyPolicyUrl finds an agreement matching the device
     * locale.
     */
    private val _privacyPolicyUrl: MutableLiveData<String> =
        MutableLiveData("https://grip.events/privacy-policy/")
    val privacyPolicyURL: LiveData<String> = _privacyPolicyUrl

    /**
     * It has no initial value, so observers receive nothing until the config loads with non-null
     * data.
     */
    private val _showPoweredByGrip: MutableLiveData<Boolean> = MutableLiveData()
    val showPoweredByGrip: LiveData<Boolean> = _showPoweredByGrip

    /**
     * The returned Job lets a caller wait for or cancel the load.
     */
    fun getPrivacyPolicyUrl(): Job = viewModelScope.launch {
        val response = repository.getContainerConfig()

        // A null response or null data leaves both values unchanged.
        response?.data?.let { data ->
            data.containerConfig?.userAgreements?.forEach { userAgreement ->
                if (userAgreement != null && getDeviceLangLocale().equals(userAgreement.locationCode, true)) {
                    // The locale comparison ignores case, and null entries are skipped. If several
                    // agreements match, the last match's URL becomes the value.
                    _privacyPolicyUrl.postValue(userAgreement.privacyUrl)
                }
            }
            // A missing application, style or flag posts false.
            _showPoweredByGrip.postValue(
                data.application?.style?.showPoweredByGrip ?: false
            )
        }
    }
}
