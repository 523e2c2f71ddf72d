package trident.com.dialoga.apps.trident.domain.call.lastCallSummary.domain
