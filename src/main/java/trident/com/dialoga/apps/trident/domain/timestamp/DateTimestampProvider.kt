/*
 * Supplies the current epoch-millisecond time by reading java.util.Date on each call.
 */
package trident.com.dialoga.apps.trident.domain.timestamp

import java.util.Date

class DateTimestampProvider : TimestampProvider {
    override fun now(): Long = Date().time
}
