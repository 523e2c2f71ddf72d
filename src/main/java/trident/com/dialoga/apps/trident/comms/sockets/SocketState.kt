package trident.com.dialoga.apps.trident.comms.sockets

/** Life cycle of a socket.io connection; only READY_TO_SEND lets queued events go out. */
enum class SocketState {
    DISCONNECTED,
    CONNECTING,
    CONNECTED,
    READY_TO_SEND,
    RECONNECTING,
    DISCONNECTING,
    FAILED_TO_CONNECT
}
