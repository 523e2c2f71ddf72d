/*
 * Declares an empty class GsonStormDecoder with no members or behavior.
 */
package trident.com.dialoga.apps.trident.ui.storm.common.data.remote.mezu

class GsonStormDecoder
