package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing
