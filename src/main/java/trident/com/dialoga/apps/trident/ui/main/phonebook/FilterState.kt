package trident.com.dialoga.apps.trident.ui.main.phonebook

/**
 * The phonebook list filter: the search text and whether only starred contacts are shown.
 */
data class FilterState(val query: String, val onlyStarred: Boolean)
