package trident.com.dialoga.apps.trident.ui.llm.call.detail.view
