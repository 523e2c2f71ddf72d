/*
 * Declares an empty class with no members, constructor parameters or behavior.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.contentResolver

class ResponseToMapper
