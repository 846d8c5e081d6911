// Stand-in for the media server SDK's enums (org.daldano.sdk): the constants the app uses, sent by name.
package org.daldano.sdk.model.api

import kotlinx.serialization.Serializable

@Serializable
enum class BaseItemKind { MOVIE, SERIES, SEASON, EPISODE, BOX_SET, MUSIC_ALBUM, AUDIO, COLLECTION_FOLDER, GENRE, PERSON }

@Serializable
enum class CollectionType { MOVIES, TVSHOWS, MUSIC, LIVETV, BOXSETS, PLAYLISTS, HOMEVIDEOS, BOOKS, FOLDERS }

@Serializable
enum class ItemSortBy { SORT_NAME, RANDOM, COMMUNITY_RATING, CRITIC_RATING, DATE_CREATED, PREMIERE_DATE }

@Serializable
enum class SortOrder { ASCENDING, DESCENDING }

@Serializable
enum class ImageType { PRIMARY, BACKDROP, LOGO, THUMB }

@Serializable
enum class ItemFields { OVERVIEW, GENRES, PROVIDER_IDS, DATE_CREATED, CHILD_COUNT, PRIMARY_IMAGE_ASPECT_RATIO }

@Serializable
enum class GroupStateType { IDLE, WAITING, PAUSED, PLAYING }
