package org.daldano.androidtv.constant

/** The kind of image a row item shows. */
enum class ImageType {
	/**
	 * POSTER is the only value, so every row item shows a poster.
	 */
	POSTER,
}
