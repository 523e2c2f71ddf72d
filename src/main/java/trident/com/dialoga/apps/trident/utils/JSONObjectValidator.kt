/*
 * Declares an empty class that has no constructor parameters, members or behaviour.
 */
package trident.com.dialoga.apps.trident.utils

class JSONObjectValidator
