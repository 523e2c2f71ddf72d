package trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.domain.services
