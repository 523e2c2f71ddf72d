/*
 * Login listener implementation that adds nothing, since the interface declares no members.
 */
package trident.com.dialoga.apps.trident.domain

class NullLoginListener : LoginListener
