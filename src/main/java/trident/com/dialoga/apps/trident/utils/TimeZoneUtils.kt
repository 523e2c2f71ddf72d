/*
 * Declares an empty singleton object with no members.
 */
package trident.com.dialoga.apps.trident.utils

object TimeZoneUtils
