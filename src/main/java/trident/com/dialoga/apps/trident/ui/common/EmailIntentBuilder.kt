/*
 * Declares a class with no constructor parameters, members or behaviour.
 */
package trident.com.dialoga.apps.trident.ui.common

class EmailIntentBuilder
