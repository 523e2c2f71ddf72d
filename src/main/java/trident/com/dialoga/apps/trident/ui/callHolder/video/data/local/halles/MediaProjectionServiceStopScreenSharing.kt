/*
 * Declares an empty class with no constructor parameters, members or behaviour.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.data.local.halles

class MediaProjectionServiceStopScreenSharing
