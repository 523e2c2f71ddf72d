/*
 * Exception whose fixed message says socket events must wait until preparation.
 */
package trident.com.dialoga.apps.trident.comms.sockets

class UnpreparedSocketConnectionException : Exception("Not prepared yet. Set an OnSocketPreparedListener and call \nhandleEvent in onPrepared() method. You can either use any of \nOnSocketStateChangeListener methods")
