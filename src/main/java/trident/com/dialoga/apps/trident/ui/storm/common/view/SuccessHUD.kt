package trident.com.dialoga.apps.trident.ui.storm.common.view
