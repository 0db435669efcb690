/*
 * Each Dictionary instance holds one LiveData for the app-wide translation. It starts with
 * App.data's current value and reads that value again whenever it gains active observers.
 */
package com.zenredor.commons

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenredor.App
import com.zenredor.util.model.Translation

/**
 * Hands the view models the translation loaded at launch (App.data) through LiveData, like
 * SharedPref does for the preferences.
 */
class Dictionary {

    /**
     * The loader replaces App.data's translation rather than filling it, so the value is read again
     * whenever a screen starts observing.
     */
    private val _translation = object : MutableLiveData<Translation>(App.data.translation) {
        override fun onActive() {
            // Identity compare (!==): only a replaced object triggers setValue and a new emission
            // to observers.
            if (value !== App.data.translation) value = App.data.translation
        }
    }
    val translation: LiveData<Translation> = _translation
}
