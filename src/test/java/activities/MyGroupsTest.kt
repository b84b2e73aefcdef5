/*
 * Checks that launching the app with no stored groups opens the group list with its empty-state
 * text and add button.
 */
package activities

import android.view.View
import app.cyverex.wichtel.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.Start

@RunWith(RobolectricTestRunner::class)
class MyGroupsTest {

    @After
    fun tearDown() = Start.stop()

    @Test
    fun launcherOpensEmptyGroupList() {
        val activity = Start.launch().get()
        assertTrue(activity is MyGroups)
        // Both the empty-state text and the add button are visible while no group exists.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.textNoGroups).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.buttonMyGroupsAdd).visibility)
    }
}
