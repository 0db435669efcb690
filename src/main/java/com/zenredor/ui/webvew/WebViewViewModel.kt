/*
 * Opens an external URL through the use case in viewModelScope; the use case answers via callbacks
 * that post a File or a URL string to separate LiveData streams, and saveFileExternally later
 * reuses the last posted File.
 */
package com.zenredor.ui.webvew

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import events.grip.core.data.externalurl.ExternalUrlUseCase
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class WebViewViewModel @Inject constructor(
    private val externalUrlUseCase: ExternalUrlUseCase,
) : ViewModel() {

    private val _onPdfReady = MutableLiveData<File>()
    val onPdfReady: LiveData<File> = _onPdfReady

    private val _onWebUrlReady = MutableLiveData<String>()
    val onWebUrlReady: LiveData<String> = _onWebUrlReady

    fun openExternalUrl(url: String) {
        viewModelScope.launch {
            externalUrlUseCase.openExternalUrl(
                url,
                ::onFileReady,
                ::onWebUrlReady
            )
        }
    }



    fun saveFileExternally() {
        viewModelScope.launch {
            // Nothing is saved until a file has arrived; postValue is applied later on the main
            // thread, so a just-posted file may not be seen yet.
            _onPdfReady.value?.let {
                externalUrlUseCase.savePdfFileExternally(it.absolutePath)
            }
        }
    }

    private fun onWebUrlReady(webUrl: String) {
        _onWebUrlReady.postValue(webUrl)
    }

    private fun onFileReady(file: File) {
        _onPdfReady.postValue(file)
    }
}
