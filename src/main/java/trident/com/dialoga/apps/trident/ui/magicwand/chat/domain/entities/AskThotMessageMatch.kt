package trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.entities
