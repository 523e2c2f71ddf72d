/*
 * Holds the tridentAgentId and tms strings of one attending entry.
 */
package trident.com.dialoga.apps.trident.domain.im

data class ImLogRecordAttendedBy(val tridentAgentId: String, val tms: String)
