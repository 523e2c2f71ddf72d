/*
 * Converts between the domain ScheduledMessage and the ScheduledAckMessage event, in both
 * directions, using short string codes for recipient kind, message type, repetition and weekdays.
 * encodeValue turns the domain enums into those codes and places the single recipientId in one of
 * four id fields. toScheduledMessage, reached through decodeValue, reads those codes back and
 * falls back to a default for any code it does not know. For file messages, the message field
 * carries the attachment's toJson2 output on the way out, and Gson parses it into attachedFile on
 * the way in. The only state is one UploadedS3FileMapper.
 */
package trident.com.dialoga.apps.trident.domain.scheduled.mapper

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.time.DayOfWeek
import trident.com.dialoga.apps.trident.domain.mappers.Mapper
import trident.com.dialoga.apps.trident.domain.models.UploadedS3File
import trident.com.dialoga.apps.trident.domain.models.UploadedS3FileGson
import trident.com.dialoga.apps.trident.domain.models.UploadedS3FileMapper
import trident.com.dialoga.apps.trident.domain.scheduled.event.ScheduledAckMessage
import trident.com.dialoga.apps.trident.domain.scheduled.model.MessageType
import trident.com.dialoga.apps.trident.domain.scheduled.model.RecipientType
import trident.com.dialoga.apps.trident.domain.scheduled.model.RepetitionFrequency
import trident.com.dialoga.apps.trident.domain.scheduled.model.ScheduledMessage

class ScheduledAckMapper : Mapper<ScheduledMessage, ScheduledAckMessage> {
    /**
     * Every toScheduledMessage call reuses this mapper to turn the Gson-parsed attachment into the
     * domain UploadedS3File.
     */
    private val uploadedFileMapper = UploadedS3FileMapper()

    override fun decodeValue(value: ScheduledAckMessage): ScheduledMessage {
        return toScheduledMessage(value)
    }

    override fun encodeValue(input: ScheduledMessage): ScheduledAckMessage {
        // When an attachment is present, its toJson2 output replaces the message text entirely. A
        // FILE message without an attachment therefore carries its plain text in this field.
        val message = input.attachedFile?.toJson2() ?: input.message
        // Exactly one id field receives recipientId, the one matching recipientType. For example,
        // a GROUP recipient "g1" yields groupId "g1" and leaves memberId, channelId and
        // broadcastListId null.
        return ScheduledAckMessage(
            id = input.id,
            message = message,
            memberId = if (input.recipientType == RecipientType.USER) input.recipientId else null,
            groupId = if (input.recipientType == RecipientType.GROUP) input.recipientId else null,
            channelId = if (input.recipientType == RecipientType.CHANNEL) input.recipientId else null,
            broadcastListId = if (input.recipientType == RecipientType.BROADCAST) input.recipientId else null,
            recipientType = when (input.recipientType) {
                RecipientType.USER -> {
                    "user"
                }

                RecipientType.CHANNEL -> {
                    "channel"
                }

                RecipientType.GROUP -> {
                    "group"
                }

                RecipientType.BROADCAST -> {
                    "broadcastlist"
                }
            },
            messageType = when (input.messageType) {
                MessageType.TEXT -> {
                    "normal"
                }

                MessageType.FILE -> {
                    "file"
                }
            },
            scheduledDate = input.timestamp,
            days = input.days.joinToString(separator = "") {
                // Each weekday becomes one letter with no separator, in the iteration order of
                // input.days. For example, MONDAY then WEDNESDAY gives "LX", and
                // toScheduledMessage reads the same letters back.
                when (it) {
                    DayOfWeek.MONDAY -> {
                        "L"
                    }

                    DayOfWeek.TUESDAY -> {
                        "M"
                    }

                    DayOfWeek.WEDNESDAY -> {
                        "X"
                    }

                    DayOfWeek.THURSDAY -> {
                        "J"
                    }

                    DayOfWeek.FRIDAY -> {
                        "V"
                    }

                    DayOfWeek.SATURDAY -> {
                        "S"
                    }

                    DayOfWeek.SUNDAY -> {
                        "D"
                    }
                }
            },
            frequency = when (input.frequency) {
                // A SINGLE message is encoded as the empty string, which toScheduledMessage maps
                // back to SINGLE.
                RepetitionFrequency.SINGLE -> {
                    ""
                }

                RepetitionFrequency.DAILY -> {
                    "d"
                }

                RepetitionFrequency.WEEKLY -> {
                    "w"
                }

                RepetitionFrequency.MONTHLY -> {
                    "m"
                }

                RepetitionFrequency.YEARLY -> {
                    "y"
                }
            }
        )
    }

    fun toScheduledMessage(input: ScheduledAckMessage): ScheduledMessage {
        // This picks the id field named by recipientType. An unknown type is read as USER with
        // memberId, and a null id becomes "", so recipientId is never null.
        val recipient = when (input.recipientType) {
            "user" ->
                RecipientType.USER to (input.memberId ?: "")

            "channel" -> {
                RecipientType.CHANNEL to (input.channelId ?: "")
            }

            "group" -> {
                RecipientType.GROUP to (input.groupId ?: "")
            }

            "broadcastlist" -> {
                RecipientType.BROADCAST to (input.broadcastListId ?: "")
            }

            else -> {
                RecipientType.USER to (input.memberId ?: "")
            }
        }

        // Any code other than "normal", including unknown ones, is treated as FILE, which sends
        // the message field through the attachment parsing below.
        val messageType = when (input.messageType) {
            "normal" -> {
                MessageType.TEXT
            }

            "file" -> {
                MessageType.FILE
            }

            else -> {
                MessageType.FILE
            }
        }

        // Unknown codes fall back to SINGLE, the same value the empty string decodes to.
        val repetition = when (input.frequency) {
            "" -> {
                RepetitionFrequency.SINGLE
            }

            "d" -> {
                RepetitionFrequency.DAILY
            }

            "w" -> {
                RepetitionFrequency.WEEKLY
            }

            "m" -> {
                RepetitionFrequency.MONTHLY
            }

            "y" -> {
                RepetitionFrequency.YEARLY
            }

            else -> {
                RepetitionFrequency.SINGLE
            }
        }

        // A null days string gives an empty set. Otherwise map yields one entry per character, and
        // an unknown letter becomes MONDAY, so "LQ" gives MONDAY twice.
        val days = input.days?.map {
            when (it) {
                'L' -> {
                    DayOfWeek.MONDAY
                }

                'M' -> {
                    DayOfWeek.TUESDAY
                }

                'X' -> {
                    DayOfWeek.WEDNESDAY
                }

                'J' -> {
                    DayOfWeek.THURSDAY
                }

                'V' -> {
                    DayOfWeek.FRIDAY
                }

                'S' -> {
                    DayOfWeek.SATURDAY
                }

                'D' -> {
                    DayOfWeek.SUNDAY
                }

                else -> {
                    DayOfWeek.MONDAY
                }
            }
        } ?: setOf()

        var attachedFile: UploadedS3File? = null
        // For FILE, the domain message is always "", whether or not parsing succeeds, so any plain
        // text sent in the message field is not kept.
        val message = if (messageType == MessageType.FILE) {
            try {
                val gson = GsonBuilder().create()
                val fileStringJson = input.message
                val type = TypeToken.get(
                    UploadedS3FileGson::class.java
                )
                val uploadedFile = gson
                    .fromJson<UploadedS3FileGson>(fileStringJson, type)
                attachedFile =
                    uploadedFileMapper.toDomain(uploadedFile!!)
            } catch (e: Exception) {
                // an unparsable attachment leaves attachedFile null
            }
            ""
        } else {
            // TEXT messages keep the message string unchanged and get no attachment.
            input.message
        }

        return ScheduledMessage(
            id = input.id,
            message = message,
            recipientId = recipient.second,
            recipientType = recipient.first,
            messageType = messageType,
            timestamp = input.scheduledDate,
            days = days,
            frequency = repetition,
            attachedFile = attachedFile
        )
    }
}
