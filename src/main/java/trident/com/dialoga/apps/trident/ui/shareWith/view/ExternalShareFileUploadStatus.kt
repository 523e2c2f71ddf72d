package trident.com.dialoga.apps.trident.ui.shareWith.view

enum class ExternalShareFileUploadStatus { INITIAL, COMPLETED, ERROR }
