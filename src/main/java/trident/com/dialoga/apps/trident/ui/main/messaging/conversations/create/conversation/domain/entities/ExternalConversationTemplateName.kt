package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.entities
