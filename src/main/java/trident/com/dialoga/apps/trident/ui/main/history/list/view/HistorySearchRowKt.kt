package trident.com.dialoga.apps.trident.ui.main.history.list.view
