/*
 * Reads and writes app settings as typed properties backed by a single private SharedPreferences
 * file named "temperature". Each property getter or setter calls one private typed helper, which
 * looks up the preferences through JHApplication.appContext, so that context must be set before
 * any property is touched. Writes use apply, which updates the in-memory values at once and saves
 * to disk in the background, so a read right after a write already sees the new value. A key must
 * always be read with the same type it was written with, or SharedPreferences throws a
 * ClassCastException.
 */
package telmelix.net.temperature.common

import android.content.Context
import telmelix.net.temperature.JHApplication
import java.util.UUID

object JHPreference {

    /**
     * File name shared by every property below; changing it makes all stored settings read back as
     * their defaults.
     */
    private const val DEFAULT_PREFERENCE_NAME = "temperature"

    private const val RANDOM_UUID = "uuid"
    private const val KEY_IP = "ip"
    private const val KEY_PORT = "port"
    private const val KEY_NOTI_TIME = "noti_time"
    private const val KEY_NOTI_TEMPERATURE = "noti_temperature"
    private const val KEY_ALARM_TEMPERATURE = "alarm_temperature"
    private const val KEY_SETUP_VIBRATE = "setup_vibrate"
    private const val KEY_CURRENT_TEMPERATURE = "current_temperature"
    private const val KEY_AVERAGE_TEMPERATURE = "average_temperature"
    private const val KEY_AVERAGE_ADD_NUMBER = "average_add_number"
    private const val KEY_AVERAGE_NUMBER = "average_number"
    private const val KEY_SETUP_ALARM = "setup_alarm"
    private const val KEY_SETUP_RECYCLE = "setup_recycle"
    private const val KEY_SETUP_MARK = "setup_mark"
    private const val KEY_CHECK_GUIDE = "check_guide"

    /**
     * Generated lazily: the first read stores a random UUID, and later reads return that stored
     * value.
     */
    var uuid: String
        get() {
            var uuid = getString(
                DEFAULT_PREFERENCE_NAME, RANDOM_UUID, ""
            ) ?: ""

            // A missing key and a stored empty string both count as absent, so setting uuid to ""
            // makes the next read generate and save a new UUID.
            if (uuid == "") {
                uuid = UUID.randomUUID().toString()
                setString(
                    DEFAULT_PREFERENCE_NAME, RANDOM_UUID, uuid
                )
            }
            return uuid
        }
        set(value) {
            setString(
                DEFAULT_PREFERENCE_NAME, RANDOM_UUID, value
            )
        }
    var ip: String
        get() = getString(
            DEFAULT_PREFERENCE_NAME, KEY_IP, ""
        ) ?: ""
        set(value) {
            setString(
                DEFAULT_PREFERENCE_NAME, KEY_IP, value
            )
        }

    /**
     * Reads 80 when no port has been written.
     */
    var port: Int
        get() = getInt(
            DEFAULT_PREFERENCE_NAME, KEY_PORT, 80
        )
        set(value) {
            setInt(
                DEFAULT_PREFERENCE_NAME, KEY_PORT, value
            )
        }

    /**
     * Reads 0 when never written.
     */
    var notiTime: Long
        get() = getLong(
            DEFAULT_PREFERENCE_NAME, KEY_NOTI_TIME, 0L
        )
        set(value) {
            setLong(
                DEFAULT_PREFERENCE_NAME, KEY_NOTI_TIME, value
            )
        }

    var notiTemperature: Float
        get() = getFloat(
            DEFAULT_PREFERENCE_NAME, KEY_NOTI_TEMPERATURE, 0F
        )
        set(value) {
            setFloat(
                DEFAULT_PREFERENCE_NAME, KEY_NOTI_TEMPERATURE, value
            )
        }

    /**
     * Reads 8 when never written.
     */
    var alarmTemperature: Int
        get() = getInt(
            DEFAULT_PREFERENCE_NAME, KEY_ALARM_TEMPERATURE, 8
        )
        set(value) {
            setInt(
                DEFAULT_PREFERENCE_NAME, KEY_ALARM_TEMPERATURE, value
            )
        }

    /**
     * The boolean flags default differently: vibrateSetup, alarmSetup and markSetup read true
     * until written, while recycleSetup and isGuide read false.
     */
    var vibrateSetup: Boolean
        get() = getBoolean(
            DEFAULT_PREFERENCE_NAME, KEY_SETUP_VIBRATE, true
        )
        set(value) {
            setBoolean(
                DEFAULT_PREFERENCE_NAME, KEY_SETUP_VIBRATE, value
            )
        }

    var currentTemperature: Float
        get() = getFloat(
            DEFAULT_PREFERENCE_NAME, KEY_CURRENT_TEMPERATURE, 0F
        )
        set(value) {
            setFloat(
                DEFAULT_PREFERENCE_NAME, KEY_CURRENT_TEMPERATURE, value
            )
        }

    /**
     * aveTemperature, aveAdd and aveNumber are stored independently, all defaulting to 0; nothing
     * here keeps them consistent, so any relation between them is up to the callers.
     */
    var aveTemperature: Float
        get() = getFloat(
            DEFAULT_PREFERENCE_NAME, KEY_AVERAGE_TEMPERATURE, 0F
        )
        set(value) {
            setFloat(
                DEFAULT_PREFERENCE_NAME, KEY_AVERAGE_TEMPERATURE, value
            )
        }

    var aveAdd: Float
        get() = getFloat(
            DEFAULT_PREFERENCE_NAME, KEY_AVERAGE_ADD_NUMBER, 0F
        )
        set(value) {
            setFloat(
                DEFAULT_PREFERENCE_NAME, KEY_AVERAGE_ADD_NUMBER, value
            )
        }

    var aveNumber: Int
        get() = getInt(
            DEFAULT_PREFERENCE_NAME, KEY_AVERAGE_NUMBER, 0
        )
        set(value) {
            setInt(
                DEFAULT_PREFERENCE_NAME, KEY_AVERAGE_NUMBER, value
            )
        }

    var alarmSetup: Boolean
        get() = getBoolean(
            DEFAULT_PREFERENCE_NAME, KEY_SETUP_ALARM, true
        )
        set(value) {
            setBoolean(
                DEFAULT_PREFERENCE_NAME, KEY_SETUP_ALARM, value
            )
        }

    var recycleSetup: Boolean
        get() = getBoolean(
            DEFAULT_PREFERENCE_NAME, KEY_SETUP_RECYCLE, false
        )
        set(value) {
            setBoolean(
                DEFAULT_PREFERENCE_NAME, KEY_SETUP_RECYCLE, value
            )
        }

    var markSetup: Boolean
        get() = getBoolean(
            DEFAULT_PREFERENCE_NAME, KEY_SETUP_MARK, true
        )
        set(value) {
            setBoolean(
                DEFAULT_PREFERENCE_NAME, KEY_SETUP_MARK, value
            )
        }

    var isGuide: Boolean
        get() = getBoolean(
            DEFAULT_PREFERENCE_NAME, KEY_CHECK_GUIDE, false
        )
        set(value) {
            setBoolean(
                DEFAULT_PREFERENCE_NAME, KEY_CHECK_GUIDE, value
            )
        }

    /**
     * Util of preference get, set float
     */
    private fun getFloat(
        preName: String?,
        key: String?,
        defaultValue: Float
    ): Float {
        // getSharedPreferences with the same name returns the same cached instance for the
        // process, so calling it on every access does not reread the file.
        val sp = JHApplication.appContext
            .getSharedPreferences(preName, Context.MODE_PRIVATE)
        return sp.getFloat(key, defaultValue)
    }

    private fun setFloat(
        preName: String?,
        key: String?,
        value: Float
    ) {
        val sp = JHApplication.appContext
            .getSharedPreferences(preName, Context.MODE_PRIVATE)
        val spe = sp.edit()

        spe.putFloat(key, value)
        // apply returns before the disk write finishes; a crash right after it can lose the value.
        spe.apply()
    }

    /**
     * Util of preference get, set long
     */
    private fun getLong(
        preName: String?,
        key: String?,
        defaultValue: Long
    ): Long {
        val sp = JHApplication.appContext
            .getSharedPreferences(preName, Context.MODE_PRIVATE)
        return sp.getLong(key, defaultValue)
    }

    private fun setLong(
        preName: String?,
        key: String?,
        value: Long
    ) {
        val sp = JHApplication.appContext
            .getSharedPreferences(preName, Context.MODE_PRIVATE)
        val spe = sp.edit()

        spe.putLong(key, value)
        spe.apply()
    }

    /**
     * Util of preference get, set string
     */
    private fun getString(
        preName: String?,
        key: String?,
        defaultValue: String?
    ): String? {
        val sp = JHApplication.appContext
            .getSharedPreferences(preName, Context.MODE_PRIVATE)
        // Returns null only if the key holds a null string or the caller passes a null default;
        // the public properties turn that null into "".
        return sp.getString(key, defaultValue)
    }

    private fun setString(
        preName: String?,
        key: String?,
        value: String?
    ) {
        val sp = JHApplication.appContext
            .getSharedPreferences(preName, Context.MODE_PRIVATE)
        val spe = sp.edit()

        spe.putString(key, value)
        spe.apply()
    }

    /**
     * Util of preference get, set int
     */
    private fun getInt(
        preName: String?,
        key: String?,
        defaultValue: Int
    ): Int {
        val sp = JHApplication.appContext
            .getSharedPreferences(preName, Context.MODE_PRIVATE)
        // Any int is accepted as stored; no range check is done on port or the temperature values.
        return sp.getInt(key, defaultValue)
    }

    private fun setInt(
        preName: String?,
        key: String?,
        value: Int
    ) {
        val sp = JHApplication.appContext
            .getSharedPreferences(preName, Context.MODE_PRIVATE)
        val spe = sp.edit()

        spe.putInt(key, value)
        spe.apply()
    }

    /**
     * Util of preference get, set boolean
     */
    private fun getBoolean(
        preName: String?,
        key: String?,
        defaultValue: Boolean
    ): Boolean {
        val sp = JHApplication.appContext
            .getSharedPreferences(preName, Context.MODE_PRIVATE)
        return sp.getBoolean(key, defaultValue)
    }

    private fun setBoolean(
        preName: String?,
        key: String?,
        value: Boolean
    ) {
        val sp = JHApplication.appContext
            .getSharedPreferences(preName, Context.MODE_PRIVATE)
        val spe = sp.edit()

        spe.putBoolean(key, value)
        spe.apply()
    }

    /**
     * The string-set helpers follow the same pattern, but no property here calls them.
     */
    private fun setStringSet(
        preName: String?,
        key: String?,
        value: Set<String?>?
    ) {
        val sp = JHApplication.appContext
            .getSharedPreferences(preName, Context.MODE_PRIVATE)
        val spe = sp.edit()

        spe.putStringSet(key, value)
        spe.apply()
    }

    private fun getStringSet(
        preName: String?,
        key: String?,
        defaults: Set<String?>?
    ): Set<String?>? {
        val sp = JHApplication.appContext
            .getSharedPreferences(preName, Context.MODE_PRIVATE)

        // Returns defaults, which may be null, when the key is absent.
        return sp.getStringSet(key, defaults)
    }
}
