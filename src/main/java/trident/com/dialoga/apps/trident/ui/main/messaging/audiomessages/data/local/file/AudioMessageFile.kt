package trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.data.local.file
