/*
 * Declares an empty class with no properties or methods.
 */
package trident.com.dialoga.apps.trident.constants

class ToTConfig
