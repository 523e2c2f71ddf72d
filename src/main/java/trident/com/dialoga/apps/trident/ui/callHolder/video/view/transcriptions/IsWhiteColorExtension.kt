/*
 * Exact, case-sensitive match against four hex strings, so lowercase input returns false.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.transcriptions

val String.isWhiteColor: Boolean
    get() =
        this == "#FFFFFF" || this == "FFFFFF" || this == "#FFF000" || this == "FFF000"
