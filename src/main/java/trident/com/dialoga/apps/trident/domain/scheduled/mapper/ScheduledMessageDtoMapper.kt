/*
 * Converts between the domain ScheduledMessage and a RoomScheduledMessage row, with encodeValue
 * and decodeValue delegating to toRoomMessage and toScheduledMessage. The row stores recipient
 * kind, message type, repetition and weekdays as short string codes. It keeps the recipient id in
 * whichever of four to* columns matches the kind. Reading back maps unknown codes to defaults
 * instead of failing, and for file rows it parses the message column with Gson into an attachment.
 * The only state is one UploadedS3FileMapper, which that parsing uses.
 */
package trident.com.dialoga.apps.trident.domain.scheduled.mapper

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.time.DayOfWeek
import trident.com.dialoga.apps.trident.domain.mappers.Mapper
import trident.com.dialoga.apps.trident.domain.models.UploadedS3File
import trident.com.dialoga.apps.trident.domain.models.UploadedS3FileGson
import trident.com.dialoga.apps.trident.domain.models.UploadedS3FileMapper
import trident.com.dialoga.apps.trident.domain.scheduled.model.MessageType
import trident.com.dialoga.apps.trident.domain.scheduled.model.RecipientType
import trident.com.dialoga.apps.trident.domain.scheduled.model.RepetitionFrequency
import trident.com.dialoga.apps.trident.domain.scheduled.model.ScheduledMessage
import trident.com.dialoga.apps.trident.infrastructure.data.room.scheduled.dto.RoomScheduledMessage

class ScheduledMessageDtoMapper : Mapper<ScheduledMessage, RoomScheduledMessage> {
    /**
     * Only toScheduledMessage uses this mapper, to convert the Gson-parsed attachment into the
     * domain UploadedS3File.
     */
    private val uploadedFileMapper = UploadedS3FileMapper()

    override fun decodeValue(value: RoomScheduledMessage): ScheduledMessage {
        return toScheduledMessage(value)
    }

    override fun encodeValue(value: ScheduledMessage): RoomScheduledMessage {
        return toRoomMessage(value)
    }

    fun toRoomMessage(input: ScheduledMessage): RoomScheduledMessage {
        // A present attachment's toJson2 output is stored in place of the text. This is why
        // toScheduledMessage parses the message column as JSON for FILE rows.
        val message = input.attachedFile?.toJson2() ?: input.message
        // from is always written as "" and toScheduledMessage never reads it. Only the to* column
        // matching recipientType is filled; for example, a CHANNEL recipient "c9" sets toChannel
        // to "c9" and leaves the other three columns null.
        return RoomScheduledMessage(
            id = input.id,
            from = "",
            message = message,
            toUser = if (input.recipientType == RecipientType.USER) {
                input.recipientId
            } else {
                null
            },
            toGroup = if (input.recipientType == RecipientType.GROUP) {
                input.recipientId
            } else {
                null
            },
            toChannel = if (input.recipientType == RecipientType.CHANNEL) {
                input.recipientId
            } else {
                null
            },
            toBroadcastList = if (input.recipientType == RecipientType.BROADCAST) {
                input.recipientId
            } else {
                null
            },
            scheduledType = when (input.recipientType) {
                // scheduledType holds the recipient kind, and BROADCAST is written as
                // "broadcastlist", the same spelling that toScheduledMessage matches.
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
                // Days are stored as one letter each in the order of input.days. For example,
                // SATURDAY then SUNDAY gives "SD".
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
                // SINGLE is written as "". Decoding maps that back to SINGLE, as it does any
                // unknown code.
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

    fun toScheduledMessage(input: RoomScheduledMessage): ScheduledMessage {
        // A row with an unknown scheduledType is read as a USER message addressed by toUser. A
        // null id column yields "" rather than null.
        val recipient = when (input.scheduledType) {
            "user" ->
                RecipientType.USER to (input.toUser ?: "")

            "channel" -> {
                RecipientType.CHANNEL to (input.toChannel ?: "")
            }

            "group" -> {
                RecipientType.GROUP to (input.toGroup ?: "")
            }

            "broadcastlist" -> {
                RecipientType.BROADCAST to (input.toBroadcastList ?: "")
            }

            else -> {
                RecipientType.USER to (input.toUser ?: "")
            }
        }

        // Any code except "normal" means FILE, so a row with an unexpected type goes through
        // attachment parsing and loses its text.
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

        // Unknown frequency codes fall back to SINGLE.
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

        // Each character gives one day, and unknown letters give MONDAY. For example, "JZ" gives
        // THURSDAY then MONDAY, and repeated letters give repeated entries.
        val days = input.days.map {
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
        }

        var attachedFile: UploadedS3File? = null
        val message = if (messageType == MessageType.FILE) {
            try {
                val gson = GsonBuilder().create()
                val fileStringJson = input.message
                val type = TypeToken.get(
                    UploadedS3FileGson::class.java
                )
                // A null result from Gson, as for an empty column, makes the !! throw. The catch
                // then leaves attachedFile null, just as it does for malformed JSON.
                val uploadedFile = gson
                    .fromJson<UploadedS3FileGson>(fileStringJson, type)
                attachedFile =
                    uploadedFileMapper.toDomain(uploadedFile!!)
            } catch (e: Exception) {
                // an unparsable attachment leaves attachedFile null
            }
            ""
        } else {
            // TEXT rows keep their column text unchanged and get no attachment.
            input.message
        }

        // id and the scheduledDate timestamp pass through unchanged in both directions.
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
