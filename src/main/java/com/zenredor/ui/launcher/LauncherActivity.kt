package com.zenredor.ui.launcher

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LauncherActivity : Hilt_LauncherActivity()
