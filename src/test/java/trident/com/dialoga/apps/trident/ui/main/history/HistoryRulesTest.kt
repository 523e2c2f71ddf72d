package trident.com.dialoga.apps.trident.ui.main.history

import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import trident.com.dialoga.apps.trident.domain.widget.WidgetLogRecordAbstract
import trident.com.dialoga.apps.trident.domain.widget.WidgetLogRecordAbstractLogItem
import trident.com.dialoga.apps.trident.ui.common.RecyclerViewAdapterCellController
import trident.com.dialoga.apps.trident.ui.common.clipboard.domain.CopyToClipboard
import trident.com.dialoga.apps.trident.ui.main.history.detail.widget.widgetSummary.WidgetSummaryViewModel
import trident.com.dialoga.apps.trident.ui.main.history.list.view.TotalHistoryAdapterDiffer

/** Rules behind the history jobs: list diffing (108) and the widget summary (127). */
@RunWith(RobolectricTestRunner::class)
class HistoryRulesTest {

    private val noRows = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int) = throw IllegalStateException()
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
        override fun getItemCount() = 0
    }

    @Test
    fun historyRowsMatchOnIdAndRedrawOnlyWhenTheHashChanges() {
        val differ = TotalHistoryAdapterDiffer()
        val row = RecyclerViewAdapterCellController("call-1", "h1", noRows)
        assertTrue(differ.areItemsTheSame(row, row.copy(hash = "h2")))
        assertFalse(differ.areContentsTheSame(row, row.copy(hash = "h2")))
        assertFalse(differ.areItemsTheSame(row, row.copy(id = "call-2")))
    }

    @Test
    fun widgetSummaryJoinsRecordsAndCopiesAttitudeThenAbstract() {
        var copied: String? = null
        val viewModel = WidgetSummaryViewModel(object : CopyToClipboard {
            override fun copy(text: String) { copied = text }
        })
        viewModel.updateSummary(listOf(
            WidgetLogRecordAbstract("asks for a price", "friendly", 1L, listOf(WidgetLogRecordAbstractLogItem("p", 0.8, "price", 0.5))),
            WidgetLogRecordAbstract("wants a call", null, 2L, emptyList())
        ))
        assertEquals("asks for a price\nwants a call", viewModel.abstractTextData.value)
        assertEquals(listOf("price (0.8)"), viewModel.tagListData.value)
        viewModel.copySummaryToClipboard()
        assertEquals("friendly\n\n\nasks for a price\nwants a call", copied)
    }
}
