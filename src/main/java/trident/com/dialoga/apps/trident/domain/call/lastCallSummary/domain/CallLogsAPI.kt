package trident.com.dialoga.apps.trident.domain.call.lastCallSummary.domain

/**
 * Call-log source contract; it declares no members, so implementers provide nothing.
 */
interface CallLogsAPI
