package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.data.local.inmemory
