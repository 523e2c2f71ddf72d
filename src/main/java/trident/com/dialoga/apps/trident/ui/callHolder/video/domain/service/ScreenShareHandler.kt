package trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service

/**
 * Declares no members; it serves only as a type.
 */
interface ScreenShareHandler
