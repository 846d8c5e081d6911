package org.daldano.androidtv.di

import org.daldano.androidtv.data.service.jellyseerr.JellyseerrHttpClient
import org.daldano.androidtv.preference.JellyseerrPreferences
import org.daldano.androidtv.preference.ServerListPreferences
import org.daldano.androidtv.preference.UserPreferences
import org.daldano.androidtv.preference.UserSettingPreferences
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

val appModule = module {
	// Preferences: the logged-in servers (the first is the current one), the app's, the current user's, Jellyseerr's
	single { ServerListPreferences(androidContext()) }
	single { UserPreferences(androidContext()) }
	single { UserSettingPreferences(androidContext(), get<ServerListPreferences>().currentServer?.userId) }
	single(named("global")) { JellyseerrPreferences(androidContext()) }

	// Jellyseerr: the HTTP client to the server and API key of JellyseerrPreferences, read at each call
	single {
		val preferences = get<JellyseerrPreferences>(named("global"))
		JellyseerrHttpClient({ preferences[JellyseerrPreferences.serverUrl] }, { preferences[JellyseerrPreferences.apiKey] })
	}
}
