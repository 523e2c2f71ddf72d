package trident.com.dialoga.apps.trident.ui.common
