package trident.com.dialoga.apps.trident.utils.audio

/** Marks a device handler that follows the call endpoints reported by the connection service (API 34+). */
interface ConnectionServiceCallEndpointListener
