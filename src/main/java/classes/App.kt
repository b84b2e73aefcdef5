package classes

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import androidx.core.os.ConfigurationCompat
import database.AppDatabase
import database.DBDude
import database.DBGroup
import database.DBRound
import java.util.Locale
import java.util.UUID
import timber.log.Timber

class App : Application() {

    /**
     * These are fixed defaults; the system property wichtel.backend points BASE_URL elsewhere.
     * ENCRYPTION_KEY must be exactly 32 characters, or every Crypt call fails and returns null.
     */
    data class Settings(
        val HTTP_USER : String = "YOUR_HTTP_USER",
        val HTTP_PWD : String = "YOUR_HTTP_PASSWORD",
        val BASE_URL : String =  System.getProperty("wichtel.backend") ?: "https://backend.example/",
        val ENCRYPTION_KEY : String = "YOUR_32_CHAR_ENCRYPTION_KEY_HERE",
        val VERSION : String = "2.1.5",
        val CHECK_RESPONSE_INTERVAL : Long = 30 * 1000 // 30 seconds interval
    )

    companion object {
        private const val PREFERENCE_FILE_KEY = "AppPreferences"               // Key for shared preferences

        public val settings = Settings()                                       // The app settings
        public lateinit var context : Context                                  // Application context to be used everywhere
        public var db : AppDatabase? = null                                    // The current database
        /**
         * These lateinit fields throw UninitializedPropertyAccessException if read before onCreate
         * assigns them; currentActivity is not assigned here at all.
         */
        public lateinit var responder : Responder                              // Pointer to the responder object for starting and stopping the checking
        public lateinit var sharedPref : SharedPreferences                     // The shared preferences storage
        public lateinit var currentActivity : Activity                         // The activity that handels the fragment - for GUI messages
        public var appVersion : Int = 0                                        // The app version as fetched from the OS
        public var appVersionName : String = ""                                // The name of the app version e.g. 2.0.1
        public lateinit var language : String                                  // The language used on the device. Can be used for sending mails
        public var device : String = ""                                        // The device number
        public var showsTheSecret = false                                      // The app shows the secret
        public var round : DBRound? = null                                     // The currently shown round
        public var group : DBGroup? = null                                     // The currently shown group
        public var dude : DBDude? = null                                       // The current dude to be edited

        /**
         * Each of these properties reads or writes shared preferences on every access, so
         * sharedPref must already be set. Unset keys read as false, or 0 for infoShuffleStep.
         */
        public var ignoresPartner : Boolean
            get() { return getPreferenceValueBoolean("ignoresPartner") }
            set(newValue) { savePreference("ignoresPartner", newValue) }

        public var ignoresLastRound : Boolean
            get() { return getPreferenceValueBoolean("ignoresLastRound") }
            set(newValue) { savePreference("ignoresLastRound", newValue) }

        public var infoGroupShown : Boolean
            get() { return getPreferenceValueBoolean("infoGroupShown") }
            set(newValue) { savePreference("infoGroupShown", newValue) }

        public var infoRoundShown : Boolean
            get() { return getPreferenceValueBoolean("infoRoundShown") }
            set(newValue) { savePreference("infoRoundShown", newValue) }

        public var infoShuffleButtons : Boolean
            get() { return getPreferenceValueBoolean("infoShuffleButtons") }
            set(newValue) { savePreference("infoShuffleButtons", newValue) }

        public var infoShuffleStep : Int
            get() { return getPreferenceValueInt("infoShuffleStep") }
            set(newValue) { savePreference("infoShuffleStep", newValue) }

        public var infoShuffleDudeShown : Boolean
            get() { return getPreferenceValueBoolean("infoShuffleDudeShown") }
            set(newValue) { savePreference("infoShuffleDudeShown", newValue) }

        public var infoEditMemberShown : Boolean
            get() { return getPreferenceValueBoolean("infoEditMemberShown") }
            set(newValue) { savePreference("infoEditMemberShown", newValue) }

        /**
         * apply() writes to disk in the background; the in-memory value changes at once.
         */
        public fun removePreference(key : String) {
            val editor = sharedPref.edit()
            editor.remove(key)
            editor.apply()
        }

        private fun savePreference(key : String, value : String) {
            val editor = sharedPref.edit()
            editor.putString(key, value)
            editor.apply()
        }

        private fun savePreference(key : String, value : Int) {
            val editor = sharedPref.edit()
            editor.putInt(key, value)
            editor.apply()
        }

        private fun savePreference(key : String, status : Boolean) {
            val editor = sharedPref.edit()
            editor.putBoolean(key, status)
            editor.apply()
        }

        /**
         * Null means the key was never stored; the device id check relies on this.
         */
        private fun getPreferenceValueString(key : String) : String? {
            return sharedPref.getString(key,null)
        }

        private fun getPreferenceValueInt(key : String) : Int {
            return sharedPref.getInt(key,0)
        }

        private fun getPreferenceValueBoolean(key: String, defaultValue: Boolean = false) : Boolean {
            return sharedPref.getBoolean(key,defaultValue)
        }

        /**
         * Type and package are empty, so name must be fully qualified as "package:type/entry". An
         * unknown name gives id 0, and getString then throws Resources.NotFoundException.
         */
        public fun getString(name: String): String {
            return context.getString(context.resources.getIdentifier(name, "", ""))
        }
    }

    /**
     * Order matters: sharedPref is read through App.context, and the device id below needs
     * sharedPref.
     */
    override fun onCreate() {
        super.onCreate()

        // set up the activity timber
        Timber.plant(Timber.DebugTree())

        // get context in member
        App.context = applicationContext

        // get the database
        App.db = AppDatabase.getAppDataBase(this)

        // set up shared preferences - only need to do this once
        sharedPref = context.getSharedPreferences(PREFERENCE_FILE_KEY, Context.MODE_PRIVATE)

        // load the app version
        val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        // longVersionCode exists from API 28 on. toInt() keeps only the lower 32 bits, so the
        // versionCodeMajor part is dropped.
        App.appVersion = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) pInfo.longVersionCode.toInt() else pInfo?.versionCode ?: 0
        App.appVersionName = pInfo!!.versionName

        // get the device id. First use the device random generated uuid that is kept forever untill you uninstall the app
        if (getPreferenceValueString("device_uuid") == null) {
            // Generated only once and kept until the app data is cleared. Locale.ROOT keeps the
            // case mapping the same on every device locale.
            savePreference("device_uuid", UUID.randomUUID().toString().uppercase(Locale.ROOT))
        }
        // apply() has already updated the in-memory map, so the new id is readable here even
        // before the disk write finishes.
        App.device = getPreferenceValueString("device_uuid")!!

        // get the language - take the first one of the list
        App.language = ConfigurationCompat.getLocales(resources.configuration).get(0)?.language ?: "de"

        // init and start responder
        responder = Responder()
        // Started only after the database, preferences, device id and language are set.
        responder.start()
    }
}
