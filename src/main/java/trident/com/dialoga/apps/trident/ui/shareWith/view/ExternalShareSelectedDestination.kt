package trident.com.dialoga.apps.trident.ui.shareWith.view

import trident.com.dialoga.apps.trident.pojos.SendableType

data class ExternalShareSelectedDestination (
    val id: String,
    val name: String,
    val type: ExternalShareSelectedDestinationType
) {
    fun getSendableType(): SendableType {
        // There is no else branch, so every destination type needs an explicit mapping here. Team,
        // department and org groups all become SendableType.Group, which drops the kind of group.
        return when (type) {
            ExternalShareSelectedDestinationType.THOT -> SendableType.ToT
            ExternalShareSelectedDestinationType.ToM -> SendableType.Member
            ExternalShareSelectedDestinationType.Channel -> SendableType.Channel
            ExternalShareSelectedDestinationType.GroupTeam -> SendableType.Group
            ExternalShareSelectedDestinationType.GroupDepartment -> SendableType.Group
            ExternalShareSelectedDestinationType.GroupOrg -> SendableType.Group
            ExternalShareSelectedDestinationType.BroadcastList -> SendableType.BroadcastList
        }
    }
}
