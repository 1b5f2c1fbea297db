/*
 * Shows the language screen in its own activity. It turns on immersive mode, lets BaseActivity set
 * itself up, then inflates activity_language through data binding without keeping the binding.
 */
package com.melbeto.jalrilio.ardraw.ui.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.melbeto.jalrilio.ardraw.R
import com.melbeto.jalrilio.ardraw.base.BaseActivity

/**
 * The language screen as an activity of its own (layout activity_language). BaseActivity keeps
 * open ads off on it, as on the splash and the tutorial.
 */
class LanguageActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        setImmersiveMode()
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<app.databinding.ActivityLanguageBinding>(this, R.layout.activity_language)
    }
}
