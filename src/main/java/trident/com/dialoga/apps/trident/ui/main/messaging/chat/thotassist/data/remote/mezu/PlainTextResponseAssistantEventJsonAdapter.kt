package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.data.remote.mezu
