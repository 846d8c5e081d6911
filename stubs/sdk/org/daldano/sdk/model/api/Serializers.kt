// Stand-in for the media server SDK's JSON codecs (org.daldano.sdk): UUIDs and local date-times as ISO strings.
package org.daldano.sdk.model.api

import java.time.LocalDateTime
import java.util.UUID
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object UUIDSerializer : KSerializer<UUID> {
	override val descriptor = PrimitiveSerialDescriptor("UUID", PrimitiveKind.STRING)
	override fun serialize(encoder: Encoder, value: UUID) = encoder.encodeString(value.toString())
	override fun deserialize(decoder: Decoder): UUID = UUID.fromString(decoder.decodeString())
}

object LocalDateTimeSerializer : KSerializer<LocalDateTime> {
	override val descriptor = PrimitiveSerialDescriptor("LocalDateTime", PrimitiveKind.STRING)
	override fun serialize(encoder: Encoder, value: LocalDateTime) = encoder.encodeString(value.toString())
	override fun deserialize(decoder: Decoder): LocalDateTime = LocalDateTime.parse(decoder.decodeString().removeSuffix("Z"))
}
