/*
 * Room access to saved readings: each insert adds one row, and reads return either the hottest
 * row, from a descending sort cut to one, or every row in date order.
 */
package telmelix.net.temperature.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import telmelix.net.temperature.db.entity.TemperatureDto

@Dao
interface TemperatureDao {
    @Insert
    fun insertTemperature(temperature: TemperatureDto)

    @Query("SELECT * FROM temperature ORDER BY temperature DESC LIMIT 1")
    fun getMaxTemperature(): TemperatureDto

    @Query("SELECT * FROM temperature ORDER BY date")
    fun getAllTemperature(): List<TemperatureDto>
}
