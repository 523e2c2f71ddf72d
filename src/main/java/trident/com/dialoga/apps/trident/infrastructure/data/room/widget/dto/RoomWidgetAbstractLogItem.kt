/*
 * Defines a Room row that logs one keyword and its score against an abstract, linked by
 * abstractId. It also holds the abstract's own keyword, score and index. Equality and hashing
 * cover all seven columns.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class RoomWidgetAbstractLogItem(
    @PrimaryKey val id: String,
    @ColumnInfo val abstractId: String,
    @ColumnInfo val keyword: String,
    @ColumnInfo val score: Double,
    @ColumnInfo val abstractKeyword: String,
    @ColumnInfo val abstractScore: Double,
    @ColumnInfo val abstractIndex: Int,
) {
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + abstractId.hashCode()
        result = 31 * result + keyword.hashCode()
        result = 31 * result + score.hashCode()
        result = 31 * result + abstractKeyword.hashCode()
        result = 31 * result + abstractScore.hashCode()
        result = 31 * result + abstractIndex
        return result
    }

    override fun toString(): String {
        return "RoomWidgetAbstractLogItem(id=$id, abstractId=$abstractId, keyword=$keyword, score=$score, abstractKeyword=$abstractKeyword, abstractScore=$abstractScore, abstractIndex=$abstractIndex)"
    }

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is RoomWidgetAbstractLogItem -> return false
        }

        if (id != other.id) return false
        if (abstractId != other.abstractId) return false
        if (keyword != other.keyword) return false
        // Doubles are compared with compareTo rather than ==, which treats NaN as equal to NaN and
        // 0.0 as different from -0.0. Double.hashCode makes the same distinctions, so equal items
        // always hash alike. For example, scores of 0.0 and -0.0 make two otherwise identical
        // items unequal.
        if (score.compareTo(other.score) != 0) return false
        if (abstractKeyword != other.abstractKeyword) return false
        if (abstractScore.compareTo(other.abstractScore) != 0) return false
        if (abstractIndex != other.abstractIndex) return false

        return true
    }
}
