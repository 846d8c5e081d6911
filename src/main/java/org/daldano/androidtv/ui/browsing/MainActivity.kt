package org.daldano.androidtv.ui.browsing

import android.os.Bundle
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.FragmentActivity
import org.daldano.androidtv.databinding.ActivityMainBinding
import org.daldano.androidtv.ui.syncplay.SyncPlayDialog
import org.daldano.androidtv.ui.syncplay.SyncPlayDialogState
import org.koin.compose.koinInject

class MainActivity : FragmentActivity() {
	lateinit var binding: ActivityMainBinding
		private set

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = ActivityMainBinding.inflate(layoutInflater)
		setContentView(binding.root)

		// The SyncPlay dialog, while SyncPlayDialogState asks for it
		binding.syncplay.setContent {
			val syncPlayDialog = koinInject<SyncPlayDialogState>()
			SyncPlayDialog(syncPlayDialog.visible.collectAsState().value, syncPlayDialog::hide)
		}
	}
}
