package com.zenredor.ui.tickets

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TicketQrFragment : Hilt_TicketQrFragment()
