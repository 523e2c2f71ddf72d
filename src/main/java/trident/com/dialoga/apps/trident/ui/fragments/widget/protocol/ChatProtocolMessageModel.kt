/*
 * Wraps one ChatProtocolMessage so protocol view holders can bind it.
 */
package trident.com.dialoga.apps.trident.ui.fragments.widget.protocol

import trident.com.dialoga.apps.trident.domain.chatProtocol.ChatProtocolMessage

class ChatProtocolMessageModel(val message: ChatProtocolMessage)
