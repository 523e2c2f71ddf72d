package trident.com.dialoga.apps.trident.mezu.calllog.model
