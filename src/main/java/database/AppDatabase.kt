/*
 * Defines the Room database over the dude, group, round and pair tables and hands out one shared
 * instance. getAppDataBase builds the database named WichtelDB on first use, registering both
 * migrations so stores at schema version 1 or 2 reach version 3, and caches it in INSTANCE.
 * destroy clears that cache, so the next call builds a new instance.
 */
package database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import timber.log.Timber

@Database(entities = [DBDude::class,DBGroup::class,DBRound::class,DBPair::class],version=3)
abstract class AppDatabase : RoomDatabase() {

    abstract fun dudeDao(): DBDudeDAO
    abstract fun groupDao(): DBGroupDAO
    abstract fun roundDao(): DBRoundDAO
    abstract fun pairDao(): DBPairDAO

    companion object {
        var INSTANCE: AppDatabase? = null

        private val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // No schema changes between versions 1 and 2
            }
        }
        private val MIGRATION_2_3: Migration = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Rebuilds DBDude by copying its seven columns into a new table that makes id the
                // primary key and group, emailIsValid, thumb and partner NOT NULL. It then drops
                // the old table and renames the copy. A row with null in one of those columns
                // makes the copy fail.
                database.execSQL("CREATE TABLE DBDude_backup (id INTEGER NOT NULL, `group` INTEGER NOT NULL, name TEXT, email TEXT, emailIsValid INTEGER NOT NULL,thumb TEXT NOT NULL,partner INTEGER NOT NULL,PRIMARY KEY (id))")
                database.execSQL("INSERT INTO DBDude_backup SELECT id, `group`, name, email, emailIsValid, thumb, partner FROM DBDude")
                database.execSQL("DROP TABLE DBDude")
                database.execSQL("ALTER TABLE DBDude_backup RENAME to DBDude")
            }
        }

        fun getAppDataBase(context: Context): AppDatabase? {
            if (INSTANCE == null) {
                synchronized(this) {
                    INSTANCE = Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "WichtelDB")
                            .addMigrations(MIGRATION_1_2,MIGRATION_2_3)
                            .allowMainThreadQueries()
                            .build()
                }
                Timber.e("Synchronized")
            }
            return INSTANCE
        }
        fun destroy() {
            INSTANCE = null
        }
    }

}
