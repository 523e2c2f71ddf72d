/*
 * Holds the list of countries the SIP phones dialog shows, in display order.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

data class InternationalSipPhonesDialogState(
    val countries: List<CountryInfo>
)
