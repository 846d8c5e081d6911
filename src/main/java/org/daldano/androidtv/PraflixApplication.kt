package org.daldano.androidtv

import android.app.Application
import org.daldano.androidtv.di.appModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

/**
 * Starts the dependency graph from appModule when the process starts, before any activity is
 * created.
 */
class PraflixApplication : Application() {
	override fun onCreate() {
		super.onCreate()

		// One graph per Application: Robolectric creates an Application for every test in one process
		stopKoin()
		startKoin {
			androidContext(this@PraflixApplication)
			modules(appModule)
		}
	}
}
