package org.daldano.androidtv

import android.app.Application
import org.daldano.androidtv.di.appModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin

class PraflixApplication : Application() {
	override fun onCreate() {
		super.onCreate()

		// Robolectric creates the Application for every test: start Koin once per process
		if (GlobalContext.getOrNull() == null) startKoin {
			androidContext(this@PraflixApplication)
			modules(appModule)
		}
	}
}
