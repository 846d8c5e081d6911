package org.daldano.androidtv.ui.browsing

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import org.daldano.androidtv.databinding.ActivityMainBinding

class MainActivity : FragmentActivity() {
	lateinit var binding: ActivityMainBinding
		private set

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = ActivityMainBinding.inflate(layoutInflater)
		setContentView(binding.root)
	}
}
