package trident.com.dialoga.apps.trident.pojos
