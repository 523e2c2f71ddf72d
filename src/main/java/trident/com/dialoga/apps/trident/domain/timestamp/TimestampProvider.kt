package trident.com.dialoga.apps.trident.domain.timestamp

interface TimestampProvider {
    /**
     * Current time in epoch milliseconds.
     */
    fun now(): Long
}
