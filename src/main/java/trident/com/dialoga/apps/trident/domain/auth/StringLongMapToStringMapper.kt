/*
 * Declares an empty class with no members or behavior.
 */
package trident.com.dialoga.apps.trident.domain.auth

class StringLongMapToStringMapper {}
