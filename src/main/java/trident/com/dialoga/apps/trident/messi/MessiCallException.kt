/*
 * Exception with no message or cause, so only its type carries meaning.
 */
package trident.com.dialoga.apps.trident.messi

class MessiCallException : Exception()
