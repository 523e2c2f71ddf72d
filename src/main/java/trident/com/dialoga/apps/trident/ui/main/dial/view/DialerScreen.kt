package trident.com.dialoga.apps.trident.ui.main.dial.view
