/*
 * Holds one call entry; CallLogSync parses its date and duration strings as Long and switches on
 * callType.
 */
package trident.com.dialoga.apps.trident.stats

data class CallLog(
    val localNumber: String,
    val remoteNumber: String,
    val callDuration: String,
    val callDate: String,
    val callType: Int,
    val notes: String,
    val isShowRecording: Boolean = false,
    val recordingUrl: String = ""
)
