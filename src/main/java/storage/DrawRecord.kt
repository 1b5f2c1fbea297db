package storage

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.model.RewardType

/**
 * One day (1 to 7) of the check-in cycle: whether it is opened (checked in), whether its reward
 * was claimed, and the reward it gives. Days take the rewards in turn: template, 5 min, 10 min.
 */
@Entity(tableName = "ATTENDANCE_TABLE")
data class DrawRecord(
    @PrimaryKey
    @ColumnInfo(name = "day")
    val id: Int,
    @ColumnInfo(name = "is_open")
    var isChecked: Boolean = false,
    @ColumnInfo(name = "is_received")
    var isClaimed: Boolean = false,
    @ColumnInfo(name = "reward")
    val reward: RewardType = RewardType.values()[(id - 1).mod(RewardType.values().size)]
)
