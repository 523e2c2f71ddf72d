package trident.com.dialoga.apps.trident.domain
