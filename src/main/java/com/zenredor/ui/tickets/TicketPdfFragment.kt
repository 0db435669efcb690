package com.zenredor.ui.tickets

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TicketPdfFragment : Hilt_TicketPdfFragment()
