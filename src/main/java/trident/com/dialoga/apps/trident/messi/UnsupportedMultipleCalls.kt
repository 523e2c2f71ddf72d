/*
 * Its fixed message asks the user to hang up the current call first.
 */
package trident.com.dialoga.apps.trident.messi

class UnsupportedMultipleCalls : Exception("User is already in a call. Please hung it up first.")
