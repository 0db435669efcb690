package com.zenredor.ui.notifications

import androidx.lifecycle.ViewModel
import com.zenredor.commons.Dictionary
import dagger.hilt.android.lifecycle.HiltViewModel
import events.grip.core.data.notifications.NotificationsUseCase
import javax.inject.Inject

@HiltViewModel
class NotificationsViewModel @Inject constructor(
    private val notificationsUseCase: NotificationsUseCase,
    private val dictionary: Dictionary
) : ViewModel()
