/*
 * Robolectric tests that launch the manifest's launcher activity and read its rendered rows. They
 * tap rows and check the next intent started against the contact data in res/raw. Rows are found
 * by title text or by index into the flattened list. Each tap is followed by exactly one check of
 * nextStartedActivity.
 */
package it.melvaro.product.contacts

import android.content.Intent.ACTION_DIAL
import android.content.Intent.ACTION_SENDTO
import android.content.Intent.ACTION_VIEW
import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import it.previnet.w_argon_prevaer.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ContactsActivityTest {

    /**
     * The cast fails unless the launcher activity is ContactsActivity. JUnit builds a new test
     * instance per method, so every test gets a fresh launch.
     */
    private val activity = ContactsLauncher.launch() as ContactsActivity
    private val rows = ContactsLauncher.rows(activity)

    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /**
     * index picks among rows sharing a title, e.g. row("Phone", 1) is the second office's phone;
     * an absent title throws IndexOutOfBoundsException.
     */
    private fun row(title: String, index: Int = 0) = rows.filter { it.text(R.id.contact_title) == title }[index]

    /**
     * Action and data are compared as one string so a failure shows both; nextStartedActivity
     * removes the intent it returns, so each start is checked once.
     */
    private fun assertStarted(action: String, data: String) =
        assertEquals("$action $data", shadowOf(activity).nextStartedActivity.let { "${it.action} ${it.data}" })

    private fun assertTapStarts(view: View, action: String, data: String) {
        view.performClick()
        assertStarted(action, data)
    }

    @Test
    fun seeTheContacts() {
        // Indices 0, 5 and 10 are where the three groups begin in the flattened row list.
        assertEquals(listOf("Registered office, Rome", "Administrative office, Milan", "Other contacts"),
            listOf(rows[0], rows[5], rows[10]).map { it.text(R.id.contact_subtitle) })
        assertEquals("https://www.example.com", row("Website").text(R.id.contact_subtitle))
    }

    @Test
    fun call() {
        assertTapStarts(row("Phone"), ACTION_DIAL, "tel:+39 06 5550101")
        assertTapStarts(row("Phone", 1), ACTION_DIAL, "tel:+39 02 5550201")
        assertTapStarts(row("2FA support"), ACTION_DIAL, "tel:+39 800 555 030")
    }

    @Test
    fun write() {
        assertTapStarts(row("E-mail"), ACTION_SENDTO, "mailto:info@example.com")
        assertTapStarts(row("Certified e-mail (PEC)"), ACTION_SENDTO, "mailto:fund@pec.example.com")
    }

    @Test
    fun find() {
        // The expected data uses Uri.encode the same way mapsIntent does, so the spaces, commas
        // and parentheses in the address match its encoding.
        assertTapStarts(rows[1], ACTION_VIEW, "geo:0,0?q=" + Uri.encode("Via dei Fiori 12, 00184 Roma (RM)"))
        assertTapStarts(rows[6], ACTION_VIEW, "geo:0,0?q=" + Uri.encode("Corso Lario 8, 20121 Milano (MI)"))
    }

    @Test
    fun readOnline() {
        // The empty path checks that Website opens the base address itself; every other title
        // appends its path to it.
        mapOf("Website" to "", "Website privacy policy" to "privacy-web", "Privacy policy" to "privacy", "Forms" to "forms",
            "Information note" to "information-note", "Regulations" to "regulations")
            .forEach { (title, path) -> assertTapStarts(row(title), ACTION_VIEW, "https://www.example.com/$path") }
        // Calls the builder directly with a copy lacking documentsLink, bypassing the rendered
        // rows, to check that Forms falls back to the base address.
        val bean = activity.viewModel.contactApplicationBean.copy(documentsLink = null)
        activity.viewModel.otherContactItems(activity, bean).single { it.title == "Forms" }.action!!()
        assertStarted(ACTION_VIEW, "https://www.example.com/")
    }

    @Test
    fun social() {
        // Social icons are the children of the last row's contact_socials container, facebook
        // first, then linkedin.
        val icons = rows.last().findViewById<LinearLayout>(R.id.contact_socials)!!
        assertTapStarts(icons.getChildAt(0), ACTION_VIEW, "https://www.facebook.com/example.fund")
        assertTapStarts(icons.getChildAt(1), ACTION_VIEW, "https://www.linkedin.com/company/example-fund")
    }

    @Test
    fun nullRegisteredOfficeStillYieldsFiveRows() {
        // A null registered office still produces five entries, so the group keeps its size.
        val bean = activity.viewModel.contactApplicationBean.copy(registeredOffice = null)
        assertEquals(5, activity.viewModel.registeredOfficeItems(activity, bean).size)
    }
}
