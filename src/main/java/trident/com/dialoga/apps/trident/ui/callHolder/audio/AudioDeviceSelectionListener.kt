/*
 * Declares an empty interface, so implementers take on no methods.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio

interface AudioDeviceSelectionListener
