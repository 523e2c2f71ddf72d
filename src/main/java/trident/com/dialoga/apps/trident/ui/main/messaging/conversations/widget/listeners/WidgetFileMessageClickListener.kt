/*
 * Declares an interface with no members, so implementing it adds no methods.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.listeners

interface WidgetFileMessageClickListener
