/*
 * Checks that toISO writes a Calendar's date as year, month and day with zero padding.
 */
package classes

import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExtensionsTest {

    @Test
    fun isoDateIsTheCalendarsDay() {
        val calendar = Calendar.getInstance().apply { set(2026, Calendar.DECEMBER, 5) }
        assertEquals("2026-12-05", calendar.toISO())
    }
}
