/*
 * Maps an integer kind, fixed at construction, to a newly built object. The factory is itself a
 * no-argument function, so each invoke call evaluates the when over kind. It returns the matching
 * formatter, adapter, LiveData holder, HTTP data source factory or Handler, typed as Any, which
 * callers must cast.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.callSummary

import android.os.Handler
import androidx.lifecycle.MutableLiveData
import androidx.media3.datasource.DefaultHttpDataSource
import java.util.Locale
import trident.com.dialoga.apps.trident.ui.main.history.detail.widget.AttendedByAdapter
import trident.com.dialoga.apps.trident.ui.main.history.list.view.TotalHistoryAdapter
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.DateTimeDateToStringFormatter
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.MessagesAdapter
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.ExternalMessagesAdapter

/**
 * Creates the instance selected by [kind].
 */
class DependencyFactory(private val kind: Int): () -> Any {
    override fun invoke(): Any {
        // Kinds 0, 22 and 23 yield the shared Unit object, and kinds 2 and 20 both build an
        // AttendedByAdapter. Any kind not listed, such as -1 or 29, falls to else and builds a
        // Handler on the calling thread's Looper, which throws if that thread has none.
        return when(this.kind) {
            //Unit
            0 -> Unit

            //DateTimeDateToStringFormatter
            1 -> DateTimeDateToStringFormatter(format = "dd/MM/yyyy HH:mm:ss", locale = Locale.getDefault())
            25 -> DateTimeDateToStringFormatter(format = "d", locale = Locale.getDefault())
            26 -> DateTimeDateToStringFormatter(format = "HH:mm", locale = Locale.getDefault())
            27 -> DateTimeDateToStringFormatter(format = "HH:mm:ss", locale = Locale.getDefault())
            28 -> DateTimeDateToStringFormatter(
                format = "dd/MM/yyyy",
                locale = Locale.getDefault()
            )

            //AttendedByAdapter
            2, 20 -> AttendedByAdapter()

            //ExternalMessagesAdapter
            3 -> ExternalMessagesAdapter()

            //Empty MutableLiveData
            4 -> MutableLiveData<Any>()

            //DefaultHttpDataSource.Factory
            5 -> DefaultHttpDataSource.Factory()

            //Empty MutableLiveData
            6 -> MutableLiveData<Any>()
            7 -> MutableLiveData<Any>()

            //MutableLiveData initialised to false
            8 -> MutableLiveData(false)
            // These holders, kinds 8 to 11, start out holding false, so a new observer receives it
            // at once; the Any-typed holders carry no value until one is set.
            9 -> MutableLiveData(false)
            10 -> MutableLiveData(false)
            11 -> MutableLiveData(false)

            //Empty MutableLiveData
            12 -> MutableLiveData<Any>()
            13 -> MutableLiveData<Any>()
            14 -> MutableLiveData<Any>()
            15 -> MutableLiveData<Any>()
            16 -> MutableLiveData<Any>()
            17 -> MutableLiveData<Any>()
            18 -> MutableLiveData<Any>()
            19 -> MutableLiveData<Any>()

            //Unit
            22 -> Unit

            //Others
            21 -> TotalHistoryAdapter()
            23 -> Unit
            24 -> MessagesAdapter()
            else -> Handler()
        }
    }
}
