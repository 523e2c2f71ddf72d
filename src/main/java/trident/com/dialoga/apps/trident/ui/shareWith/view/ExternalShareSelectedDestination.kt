package trident.com.dialoga.apps.trident.ui.shareWith.view

import trident.com.dialoga.apps.trident.pojos.SendableType

data class ExternalShareSelectedDestination (
    val destinationId: String,
    val destinationName: String,
    val destinationType: ExternalShareSelectedDestinationType
) {
    fun getSendableType(): SendableType {
        // There is no else branch, so every destination type needs an explicit mapping here.
        // Channels and all kinds of group become SendableType.Channel or Group, which drops the
        // kind of group.
        return when (destinationType) {
            ExternalShareSelectedDestinationType.THOT -> SendableType.ToT
            ExternalShareSelectedDestinationType.MEMBER -> SendableType.Member
            ExternalShareSelectedDestinationType.CHANNEL -> SendableType.Channel
            ExternalShareSelectedDestinationType.GROUP -> SendableType.Group
            ExternalShareSelectedDestinationType.SUPRA_GROUP -> SendableType.Group
            ExternalShareSelectedDestinationType.EXTERNAL_GROUP -> SendableType.Group
            ExternalShareSelectedDestinationType.BROADCAST_LIST -> SendableType.BroadcastList
        }
    }
}
