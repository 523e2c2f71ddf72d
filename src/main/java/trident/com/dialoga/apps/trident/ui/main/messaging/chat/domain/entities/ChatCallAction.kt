/*
 * Sealed marker interface, so every call action must be declared in this package and module.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.entities

sealed interface ChatCallAction
