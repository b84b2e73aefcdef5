/*
 * Builds a version 2 database file by hand with plain SQLite, then lets the app open it through
 * App.db and checks that it comes up at version 3. The member row inserted here must come back as
 * a DBDude built from the other columns, with no token value. Start.stop closes and drops the
 * database after the test.
 */
package database

import android.database.sqlite.SQLiteDatabase
import classes.App
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.Start

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

    @After
    fun tearDown() = Start.stop()

    @Test
    fun version2DatabaseOpensAtVersion3WithItsMembers() {
        // The test only passes when this is the file the app opens, so that the app finds old data
        // instead of creating an empty database.
        val file = App.context.getDatabasePath("WichtelDB")
        file.parentFile!!.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(file, null).apply {
            execSQL("CREATE TABLE DBDude (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `group` INTEGER NOT NULL, name TEXT, email TEXT, emailIsValid INTEGER NOT NULL, thumb TEXT NOT NULL, partner INTEGER NOT NULL, token TEXT)")
            execSQL("CREATE TABLE DBGroup (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, name TEXT NOT NULL)")
            execSQL("CREATE TABLE DBRound (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `group` INTEGER NOT NULL, motto TEXT NOT NULL, location TEXT NOT NULL, date INTEGER NOT NULL, closed INTEGER NOT NULL, isFinished INTEGER NOT NULL, isPrevious INTEGER NOT NULL)")
            execSQL("CREATE TABLE DBPair (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, round INTEGER NOT NULL, dude INTEGER NOT NULL, mate INTEGER NOT NULL, pos INTEGER NOT NULL)")
            execSQL("INSERT INTO DBDude VALUES (7, 1, 'Anna', 'anna@example.org', 0, 'x', 8, 'old')")
            // Sets SQLite's user_version, which Room reads to pick the migration from 2 to 3.
            version = 2
            close()
        }

        // The first use of App.db opens the file and runs the migration.
        val dudes = App.db!!.dudeDao().getAll()

        // The stored 0 in emailIsValid comes back as false.
        assertEquals(listOf(DBDude(7, 1, "Anna", "anna@example.org", false, "x", 8)), dudes)
        assertEquals(3, App.db!!.openHelper.readableDatabase.version)
    }
}
