/*
 * Declares a singleton object with no members in this package.
 */
package trident.com.dialoga.apps.trident.utils.audio

object AppRTCUtils
