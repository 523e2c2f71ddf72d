/*
 * Turns one CallLog into a map record and a string key for a given user. buildCallRecord picks a
 * layout by callType, normalizes numbers through PhoneUtils, and derives the start, end and
 * duration from the log's string fields. buildCallKey joins the user id, the normalized remote
 * number and the raw date with dots. Both methods read only constructor values, so they can be
 * called in any order and more than once.
 */
package trident.com.dialoga.apps.trident.stats

import trident.com.dialoga.apps.trident.utils.DateUtils
import trident.com.dialoga.apps.trident.utils.PhoneUtils

class CallLogSync(
    private val phoneUtils: PhoneUtils,
    private val callLog: CallLog,
    private val userId: String
) {
    companion object {
        private const val CALL_TYPE_KEY = "callType"
        private const val CHANNELS_KEY = "channels"
        private const val OWNER_KEY = "owner"
        private const val DESTINATION_KEY = "destination"
        /**
         * Call type codes matched by buildCallRecord; any other value yields an empty map.
         */
        private const val DIRECTION_IN = 0
        private const val DIRECTION_OUT = 1
        private const val DIRECTION_MISSED = 2

    }

    /**
     * Formats the number with PhoneUtils and then strips it to digits, so records and keys store
     * the same digit form.
     */
    private fun normalizeNumber(number: String): String {
        val formattedValue = phoneUtils.formatPhoneNumber(number)
        return phoneUtils.digitsOnly(formattedValue)
    }

    /**
     * Puts data into a hashmap based on the type of call.
     * @return The hashmap containing all the data properly formatted, or empty if the type of call is unrecognized.
     */
    fun buildCallRecord(): HashMap<String, Any> {
        // toLong throws NumberFormatException if callDate or callDuration is not a whole number;
        // the else branch parses nothing, so unknown types return an empty map without throwing.
        // For example, callDate "1000" and callDuration "60" give callStart 1000 and callEnd 1060.
        return when (callLog.callType) {
            // Incoming calls store the remote number as origin and the local line as service.
            DIRECTION_IN -> {
                // Call type is IN
                hashMapOf(
                    "callStart" to callLog.callDate.toLong(),
                    "callEnd" to (callLog.callDate.toLong() + callLog.callDuration.toLong()),
                    "duration" to DateUtils.formatDuration(callLog.callDuration.toLong()),
                    CALL_TYPE_KEY to callLog.callType,
                    OWNER_KEY to userId,
                    CHANNELS_KEY to "${userId}CHAN",
                    "origin" to normalizeNumber(callLog.remoteNumber),
                    "service" to normalizeNumber(callLog.localNumber),
                    "type" to "callreg",
                    "note" to callLog.notes,
                    "showRecording" to false,
                    "recordingUrl" to ""
                )
            }

            // Outgoing calls reverse the roles: the local number goes under ani and the remote one
            // under destination.
            DIRECTION_OUT -> {
                // Call type is OUT
                hashMapOf(
                    "callStart" to callLog.callDate.toLong(),
                    "callEnd" to (callLog.callDate.toLong() + callLog.callDuration.toLong()),
                    "duration" to DateUtils.formatDuration(callLog.callDuration.toLong()),
                    CALL_TYPE_KEY to callLog.callType,
                    OWNER_KEY to userId,
                    CHANNELS_KEY to "${userId}CHAN",
                    "ani" to normalizeNumber(callLog.localNumber),
                    DESTINATION_KEY to normalizeNumber(callLog.remoteNumber),
                    "type" to "callreg",
                    "note" to callLog.notes,
                    "showRecording" to false,
                    "recordingUrl" to ""
                )
            }

            // Missed calls reuse the incoming layout but set callEnd equal to callStart, while the
            // duration is still parsed and formatted.
            DIRECTION_MISSED -> {
                hashMapOf(
                    "callStart" to callLog.callDate.toLong(),
                    "callEnd" to callLog.callDate.toLong(),
                    "duration" to DateUtils.formatDuration(callLog.callDuration.toLong()),
                    CALL_TYPE_KEY to callLog.callType,
                    OWNER_KEY to userId,
                    CHANNELS_KEY to "${userId}CHAN",
                    "origin" to normalizeNumber(callLog.remoteNumber),
                    "service" to normalizeNumber(callLog.localNumber),
                    "type" to "callreg",
                    "note" to callLog.notes,
                    "showRecording" to false,
                    "recordingUrl" to ""
                )
            }

            else -> hashMapOf()

        }
    }

    /**
     * With userId "u1", a remote number normalizing to "5551234" and callDate "1000", the key is
     * "u1.5551234.1000"; the date is not parsed here, so any date string still yields a key.
     */
    fun buildCallKey(): String = "%s.%s.%s".format(userId, normalizeNumber(callLog.remoteNumber), callLog.callDate)
}
