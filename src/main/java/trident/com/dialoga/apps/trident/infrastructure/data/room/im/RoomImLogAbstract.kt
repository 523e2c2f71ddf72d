package trident.com.dialoga.apps.trident.infrastructure.data.room.im

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

// =====================================================================================================================
// ENTITY
// =====================================================================================================================
@Entity(tableName = "ImLogAbstract")
data class RoomImLogAbstract(
    @PrimaryKey val ID: String,
    @ColumnInfo val abstractID: String,
    @ColumnInfo val imAbstract: String,
    @ColumnInfo val attitude: String,
    @ColumnInfo val keywords: String,
    @ColumnInfo val scores: String,
    @ColumnInfo val abstractKeywords: String,
    @ColumnInfo val abstractScores: String,
    @ColumnInfo val abstractIndex: Int,
)
