package com.zenredor;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class MainFragmentActivity extends Hilt_MainFragmentActivity {
}
