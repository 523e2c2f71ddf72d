package trident.com.dialoga.apps.trident.comms.sockets.uploads

/**
 * Marker interface with no members, so implementers supply nothing.
 */
interface ConversationFileCallback
