/*
 * Contract for accepting a widget, with or without a listener; both calls suspend and return Any.
 */
package trident.com.dialoga.apps.trident.external.widget

interface AcceptableWidget {
    suspend fun accept(): Any

    suspend fun acceptWithListener(): Any
}
