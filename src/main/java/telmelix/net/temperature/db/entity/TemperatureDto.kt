package telmelix.net.temperature.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One battery reading: its time in milliseconds and its temperature in ℃.
 */
@Entity(tableName = "temperature")
data class TemperatureDto(
    val date: Long,
    val temperature: Float,
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0
)
