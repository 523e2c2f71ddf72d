package trident.com.dialoga.apps.trident.ui.shareWith.view

enum class ExternalShareSelectedDestinationType { THOT, MEMBER, CHANNEL, GROUP, SUPRA_GROUP, BROADCAST_LIST, EXTERNAL_GROUP }
