package app.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A favourite drawing: its path (an asset path when fromAsset, else a local file) is the key.
 */
@Entity(tableName = "FAVORITE_TABLE")
data class FavoriteTable(
    @PrimaryKey
    @ColumnInfo(name = "path")
    val pathOrigin: String,
    @ColumnInfo(name = "from_asset")
    val fromAsset: Boolean
)
