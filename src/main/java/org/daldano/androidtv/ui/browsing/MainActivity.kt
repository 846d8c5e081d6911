package org.daldano.androidtv.ui.browsing

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import org.daldano.androidtv.databinding.ActivityMainBinding
import org.daldano.androidtv.ui.settings.SettingsPanel
import org.daldano.androidtv.ui.settings.compat.SettingsViewModel

class MainActivity : FragmentActivity() {
	lateinit var binding: ActivityMainBinding
		private set

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = ActivityMainBinding.inflate(layoutInflater)
		setContentView(binding.root)
		val settingsViewModel = ViewModelProvider(this)[SettingsViewModel::class.java]
		binding.settings.setContent { SettingsPanel(settingsViewModel) }
	}
}
