package trident.com.dialoga.apps.trident.utils
