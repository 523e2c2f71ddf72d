package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.languages
