/*
 * Interface for voice socket connection-error delegates; it declares no methods.
 */
package trident.com.dialoga.apps.trident.messi.infrastructure.sockets.connectError

interface OnVoiceConnectErrorDelegate {

}
