package telmelix.net.temperature.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import telmelix.net.temperature.JHApplication
import telmelix.net.temperature.db.entity.TemperatureDto

@Database(entities = [TemperatureDto::class], version = 1, exportSchema = false)
abstract class TemperatureDatabase : RoomDatabase() {
    abstract fun temperatureDao(): TemperatureDao
}

/**
 * Hands out the dao of the one readings database on JHApplication.appContext. Room refuses
 * queries on the main thread, so callers use it from a background dispatcher.
 */
class RoomDb {
    fun TemperatureDao(): TemperatureDao = database().temperatureDao()

    companion object {
        private var database: TemperatureDatabase? = null
        private var context: Context? = null

        @Synchronized
        private fun database(): TemperatureDatabase {
            if (database == null || context !== JHApplication.appContext) {
                context = JHApplication.appContext
                database = Room.databaseBuilder(JHApplication.appContext, TemperatureDatabase::class.java, "temperature.db").build()
            }
            return database!!
        }
    }
}
