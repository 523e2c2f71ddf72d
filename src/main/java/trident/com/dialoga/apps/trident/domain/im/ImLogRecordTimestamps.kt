/*
 * Carries a log record's login and start times plus optional later measurements.
 */
package trident.com.dialoga.apps.trident.domain.im

data class ImLogRecordTimestamps(
	val login: Long,
	val start: Long,
	val accepted: Long?,
	val end: Long?,
	val responseTime: Int?,
	val duration: Long?
)
