package com.zenredor.ui.tickets

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TicketListFragment : Hilt_TicketListFragment()
