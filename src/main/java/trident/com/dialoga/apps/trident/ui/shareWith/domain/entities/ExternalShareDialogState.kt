package trident.com.dialoga.apps.trident.ui.shareWith.domain.entities

enum class ExternalShareDialogState { SEND, CONFIRM, UPLOAD }
