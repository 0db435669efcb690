/*
 * Holds what the QR screen needs: the shared translation, and a QR bitmap built from a scan id by
 * QRUseCase.
 */
package com.zenredor.ui.profile

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.zenredor.commons.Dictionary
import com.zenredor.util.model.Translation
import dagger.hilt.android.lifecycle.HiltViewModel
import events.grip.core.data.image.QRUseCase
import javax.inject.Inject

/**
 * The user's own QR code: their scan id, for others to scan.
 */
@HiltViewModel
class ProfileQRCodeViewModel @Inject constructor(
    private val qrUseCase: QRUseCase,
    private val dictionary: Dictionary
) : ViewModel() {

    val translation: LiveData<Translation> = dictionary.translation

    /**
     * Builds the bitmap synchronously on the caller's thread; the view model keeps no copy, so
     * each call generates it again.
     */
    fun qrCode(scanId: String, size: Int): Bitmap = qrUseCase.generateQrCode(scanId, size)
}
