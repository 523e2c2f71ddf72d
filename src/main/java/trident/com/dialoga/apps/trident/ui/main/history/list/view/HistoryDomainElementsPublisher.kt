package trident.com.dialoga.apps.trident.ui.main.history.list.view

/** Posts the list of domain elements to the downstream observable. */
internal class HistoryDomainElementsPublisher(
    private val viewModel: TotalHistoryListViewModel,
    private val domainElements: List<Any?>,
) {
    /** Publishes the domain elements to `historyDomainElements`. */
    fun publish() {
        // postValue may be called off the main thread; values posted in quick succession can
        // collapse into the latest one.
        viewModel.historyDomainElements.postValue(domainElements)
    }
}
