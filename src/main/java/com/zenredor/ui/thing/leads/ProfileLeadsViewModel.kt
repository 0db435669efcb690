package com.zenredor.ui.thing.leads

import android.content.Context
import androidx.lifecycle.ViewModel
import at.intros.api.NetworkInfo
import com.zenredor.commons.Dictionary
import com.zenredor.util.Properties
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import events.grip.core.data.leads.LeadsUseCase
import javax.inject.Inject

@HiltViewModel
class ProfileLeadsViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dictionary: Dictionary,
    private val properties: Properties,
    private val leadsUseCase: LeadsUseCase,
    private val networkInfo: NetworkInfo
) : ViewModel()
