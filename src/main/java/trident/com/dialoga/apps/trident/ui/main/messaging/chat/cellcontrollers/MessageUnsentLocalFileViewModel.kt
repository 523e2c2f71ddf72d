/*
 * Carries the fixed display values for one unsent local file row, which the cell controller reads
 * through its getters while binding. Status visibility is not stored: it is always View.VISIBLE.
 * equals compares all seven constructor values and hashCode mixes the same values, so equal models
 * always hash alike.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers

import android.view.View

class MessageUnsentLocalFileViewModel(private val dateText: String, private val statusResourceId:
    Int, private val statusColor: Int, private val filename: String, private val fileSizeDescription: 
    String, private val clearBackground: Boolean, private val backgroundColor: Int) {          
                    
    fun getStatusVisibility(): Int { return View.VISIBLE }
    
    fun getStatusResourceId(): Int { return statusResourceId }
    
    fun getStatusColor(): Int { return statusColor }

    fun getDateText(): String { return dateText }

    fun getBackgroundColor(): Int { return backgroundColor }
    
    fun getClearBackground(): Boolean { return clearBackground }
    
    fun getFilename(): String { return filename }

    fun getFileSizeDescription(): String { return fileSizeDescription }

    /**
     * Lists the visibility too, even though it is constant, alongside every stored value.
     */
    override fun toString(): String {
        return "MessageUnsentLocalFileViewModel(statusVisibility=${getStatusVisibility()}, statusResourceId=" +
               "$statusResourceId, statusColor=$statusColor, dateText=$dateText, backgroundColor=" +
               "$backgroundColor, clearBackground=$clearBackground, filename=$filename, fileSizeDescription=" +
               "$fileSizeDescription)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MessageUnsentLocalFileViewModel) return false

        // Visibility is left out because it never differs between instances.
        return statusColor == other.statusColor && backgroundColor == other.backgroundColor && statusResourceId == other.statusResourceId && dateText == other.dateText && clearBackground == other.clearBackground && filename == other.filename && fileSizeDescription == other.fileSizeDescription
    }
    
    override fun hashCode(): Int {
        // Seeded with View.VISIBLE, which is 0, then each value folds in as 31 * result + value;
        // with statusResourceId 5 the second step gives 31 * 0 + 5 = 5. Int overflow simply wraps,
        // which a hash code allows.
        var result = getStatusVisibility()
        result = 31 * result + statusResourceId
        result = 31 * result + statusColor
        result = 31 * result + dateText.hashCode()
        result = 31 * result + backgroundColor
        result = 31 * result + clearBackground.hashCode()
        result = 31 * result + filename.hashCode()
        result = 31 * result + fileSizeDescription.hashCode()
        return result
    }
}
