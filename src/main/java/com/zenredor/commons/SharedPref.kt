/*
 * Wraps the application's shared preferences in LiveData, holding the instance App provides at
 * construction.
 */
package com.zenredor.commons

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenredor.App

class SharedPref {

    private val _sp = MutableLiveData<SharedPreferences>(App.instance.sharedPrefs)
    val sharedPref: LiveData<SharedPreferences> = _sp
}
