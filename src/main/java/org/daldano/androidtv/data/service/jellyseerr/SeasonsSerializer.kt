/*
 * Encodes a Seasons choice as one value: an explicit selection becomes a bare integer array, and
 * the all-seasons case becomes the plain string "all".
 */
package org.daldano.androidtv.data.service.jellyseerr

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

class SeasonsSerializer : KSerializer<Seasons> {
	override val descriptor: SerialDescriptor = buildClassSerialDescriptor("Seasons")

	override fun serialize(
		encoder: Encoder,
		value: Seasons,
	) {
		when (value) {
			is Seasons.List -> {
				// No type tag is written, so List(listOf(1, 2)) comes out as [1, 2].
				encoder.encodeSerializableValue(ListSerializer(Int.serializer()), value.seasons)
			}

			is Seasons.All -> {
				// A plain string is written here instead of an encoded object.
				encoder.encodeString("all")
			}
		}
	}

	override fun deserialize(decoder: Decoder): Seasons {
		throw NotImplementedError("Seasons deserialization not implemented")
	}
}
