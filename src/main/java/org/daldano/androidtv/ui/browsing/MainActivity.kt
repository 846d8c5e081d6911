/*
 * Hosts the app's screens: it inflates a layout with Compose panels for settings, the app
 * background and the SyncPlay dialog, and a content view that shows whatever destination the
 * navigation repository holds. The destination flow is the single path by which screens change, so
 * navigating anywhere means updating the repository. Back presses go to the repository first and
 * close the activity only when it has nothing to go back to.
 */
package org.daldano.androidtv.ui.browsing

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.daldano.androidtv.data.service.BackgroundService
import org.daldano.androidtv.databinding.ActivityMainBinding
import org.daldano.androidtv.ui.navigation.Destinations
import org.daldano.androidtv.ui.navigation.NavigationRepository
import org.daldano.androidtv.ui.settings.SettingsPanel
import org.daldano.androidtv.ui.settings.compat.SettingsViewModel
import org.daldano.androidtv.ui.syncplay.SyncPlayDialog
import org.daldano.androidtv.ui.syncplay.SyncPlayDialogState
import org.koin.android.ext.android.inject
import org.koin.compose.koinInject

class MainActivity : FragmentActivity() {
	private val navigationRepository by inject<NavigationRepository>()
	private val backgroundService by inject<BackgroundService>()

	lateinit var binding: ActivityMainBinding
		private set

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = ActivityMainBinding.inflate(layoutInflater)
		setContentView(binding.root)
		val settingsViewModel = ViewModelProvider(this)[SettingsViewModel::class.java]
		binding.settings.setContent { SettingsPanel(settingsViewModel) }
		binding.background.setContent { AppBackground(backgroundService) }

		// Home is pushed only when the repository has no destination yet, so an existing
		// destination is kept.
		if (navigationRepository.currentDestination.value == null) navigationRepository.navigate(Destinations.home)
		// Null destinations are skipped. The collection stops when the activity is destroyed,
		// because it runs in lifecycleScope.
		lifecycleScope.launch {
			navigationRepository.currentDestination.collect { destination ->
				if (destination != null) binding.contentView.navigate(destination)
			}
		}

		// The callback is enabled from the start, so it receives every back press.
		onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
			override fun handleOnBackPressed() {
				// When goBack returns false there is no earlier destination, so the activity
				// finishes.
				if (!navigationRepository.goBack()) finish()
			}
		})

		// The SyncPlay dialog, while SyncPlayDialogState asks for it
		binding.syncplay.setContent {
			val syncPlayDialogState = koinInject<SyncPlayDialogState>()
			// collectAsState recomposes the dialog whenever visible changes, and the hide
			// reference lets the dialog close itself.
			SyncPlayDialog(syncPlayDialogState.visible.collectAsState().value, syncPlayDialogState::hide)
		}
	}
}
