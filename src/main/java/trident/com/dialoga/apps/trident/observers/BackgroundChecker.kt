/*
 * Single query implementers answer: whether the app is in the background.
 */
package trident.com.dialoga.apps.trident.observers

interface BackgroundChecker {
    fun isInBackground(): Boolean
}
