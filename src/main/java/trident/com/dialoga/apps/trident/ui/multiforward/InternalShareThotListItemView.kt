/*
 * Declares a class with no members, constructor parameters or behaviour.
 */
package trident.com.dialoga.apps.trident.ui.multiforward

class InternalShareThotListItemView
