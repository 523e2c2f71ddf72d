/*
 * Declares an empty class with no members or behaviour.
 */
package trident.com.dialoga.apps.trident.ui.common

class SaveInFilesystemIntentBuilder
