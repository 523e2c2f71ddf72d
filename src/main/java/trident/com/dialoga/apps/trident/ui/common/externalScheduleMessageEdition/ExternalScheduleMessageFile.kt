package trident.com.dialoga.apps.trident.ui.common.externalScheduleMessageEdition

/**
 * Just a marker interface.
 */
interface ExternalScheduleMessageFile
