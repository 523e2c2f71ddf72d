package trident.com.dialoga.apps.trident.ui.shareWith.domain.entities

enum class ExternalShareContentType { FILES, TEXT, TEXTS }
