package org.daldano.androidtv.data.repository

import kotlinx.serialization.json.Json
import org.daldano.androidtv.preference.Preference
import org.daldano.androidtv.preference.UserSettingPreferences
import org.daldano.androidtv.util.sdk.ApiClientFactory
import org.daldano.sdk.api.client.extensions.localizationApi
import timber.log.Timber

/** The parental ratings the current media server reports, and those the current user blocks */
class ParentalControlsRepository(
	private val apiClientFactory: ApiClientFactory,
	private val preferences: UserSettingPreferences,
) {
	/** The ratings of the current server; none when it can't be reached */
	suspend fun getAvailableRatings(): List<String> = try {
		// distinct drops repeated names, so each rating is listed once.
		apiClientFactory.getCurrentApiClient().localizationApi.getParentalRatings().content.map { it.name }.distinct()
	} catch (e: Exception) {
		Timber.e(e, "ParentalControlsRepository: Failed to fetch the parental ratings")
		emptyList()
	}

	fun getBlockedRatings(): List<String> = preferences[blockedRatings].let {
		// An empty stored string means nothing is blocked. Any other value must be a JSON array of
		// strings, or decoding throws.
		if (it.isEmpty()) emptyList() else Json.decodeFromString<List<String>>(it)
	}

	fun setRatingBlocked(rating: String, blocked: Boolean) {
		// Removing the rating before adding it keeps it from being stored twice. Unblocking a
		// rating that was not blocked writes the list unchanged.
		val ratings = getBlockedRatings() - rating
		preferences[blockedRatings] = Json.encodeToString(if (blocked) ratings + rating else ratings)
	}

	private companion object {
		val blockedRatings = Preference("blocked_ratings", "")
	}
}
