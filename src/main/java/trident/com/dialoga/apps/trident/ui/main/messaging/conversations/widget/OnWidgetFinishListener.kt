/*
 * Declares an empty interface: implementers gain a type but no methods.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget

interface OnWidgetFinishListener
