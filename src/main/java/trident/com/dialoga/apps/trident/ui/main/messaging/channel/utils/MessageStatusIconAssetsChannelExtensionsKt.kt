package trident.com.dialoga.apps.trident.ui.main.messaging.channel.utils
