package org.daldano.androidtv.di

import coil3.ImageLoader
import org.daldano.androidtv.auth.repository.UserRepository
import org.daldano.androidtv.auth.repository.UserRepositoryImpl
import org.daldano.androidtv.data.repository.JellyseerrRepository
import org.daldano.androidtv.data.repository.JellyseerrRepositoryImpl
import org.daldano.androidtv.data.repository.MultiServerRepository
import org.daldano.androidtv.data.repository.MultiServerRepositoryImpl
import org.daldano.androidtv.data.repository.ParentalControlsRepository
import org.daldano.androidtv.data.repository.UserViewsRepository
import org.daldano.androidtv.data.service.BackgroundService
import org.daldano.androidtv.data.service.jellyseerr.JellyseerrHttpClient
import org.daldano.androidtv.data.syncplay.SyncPlayManager
import org.daldano.androidtv.preference.JellyseerrPreferences
import org.daldano.androidtv.preference.ServerListPreferences
import org.daldano.androidtv.preference.UserPreferences
import org.daldano.androidtv.preference.UserSettingPreferences
import org.daldano.androidtv.ui.home.mediabar.MediaBarSlideshowViewModel
import org.daldano.androidtv.ui.itemhandling.ItemLauncher
import org.daldano.androidtv.ui.jellyseerr.JellyseerrViewModel
import org.daldano.androidtv.ui.navigation.NavigationRepository
import org.daldano.androidtv.ui.navigation.NavigationRepositoryImpl
import org.daldano.androidtv.ui.search.SearchRepository
import org.daldano.androidtv.ui.search.SearchRepositoryImpl
import org.daldano.androidtv.ui.syncplay.SyncPlayDialogState
import org.daldano.androidtv.util.sdk.ApiClientFactory
import org.daldano.sdk.api.client.ApiClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

val appModule = module {
	// Preferences: the logged-in servers (the first is the current one), the app's, the current user's, Jellyseerr's
	single { ServerListPreferences(androidContext()) }
	single { UserPreferences(androidContext()) }
	// currentServer is read once, when this single is created. With no server logged in, the file
	// is user_settings_default.
	single { UserSettingPreferences(androidContext(), get<ServerListPreferences>().currentServer?.userId) }
	// Qualified: every lookup must pass named("global"), or Koin finds no definition.
	single(named("global")) { JellyseerrPreferences(androidContext()) }

	// Media server: the logged-in servers' SDK clients, the current user, libraries and items across servers, search
	single { ApiClientFactory(get()) }
	// factory, not single: each injection asks again, so it gets the client of the server current
	// at that moment.
	factory<ApiClient> { get<ApiClientFactory>().getCurrentApiClient() }
	single<UserRepository> { UserRepositoryImpl(get()) }
	single { UserViewsRepository() }
	single<MultiServerRepository> { MultiServerRepositoryImpl(get(), get(), get()) }
	single<SearchRepository> { SearchRepositoryImpl(get()) }

	// Settings: the parental ratings of the current server and those the current user blocks
	single { ParentalControlsRepository(get(), get()) }

	// Navigation of MainActivity's content view
	single<NavigationRepository> { NavigationRepositoryImpl() }

	// Jellyseerr: the HTTP client to the server and API key of JellyseerrPreferences (read at each call), the repository
	single {
		// Resolved once. The lambdas read url and key at each call, so changes apply without
		// recreating the client.
		val preferences = get<JellyseerrPreferences>(named("global"))
		JellyseerrHttpClient({ preferences[JellyseerrPreferences.serverUrl] }, { preferences[JellyseerrPreferences.apiKey] })
	}
	// named("global") resolves JellyseerrPreferences; the other two arguments are resolved by
	// type.
	single<JellyseerrRepository> { JellyseerrRepositoryImpl(get(), get(named("global")), get()) }

	// Browsing: opening items, the backdrop behind the content
	single { ItemLauncher(get()) }
	single { BackgroundService() }

	// SyncPlay: groups on the current server, and whether MainActivity shows the dialog
	single { SyncPlayManager(get()) }
	// single: everything that injects it shares one instance.
	single { SyncPlayDialogState() }

	// Jellyseerr on screen: the media details' view model, the image loader of its poster
	viewModel { JellyseerrViewModel(get()) }
	// AppBackground loads through SingletonImageLoader, not through this loader.
	single { ImageLoader(androidContext()) }

	// Home screen: the media bar
	viewModel { MediaBarSlideshowViewModel(androidContext(), get(), get(), get()) }
}
