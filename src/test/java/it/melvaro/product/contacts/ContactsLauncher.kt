/*
 * Launches whatever activity the manifest marks as launcher under Robolectric and lists its
 * rendered rows. The companion's launch and rows are shared with ContactsActivityTest. start
 * prints each row as one text line.
 */
package it.melvaro.product.contacts

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import it.previnet.w_argon_prevaer.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's start, `mvn test -Dtest=ContactsLauncher`: prints the launcher activity's rows. */
@RunWith(RobolectricTestRunner::class)
class ContactsLauncher {

    @Test
    fun start() = rows(launch()).forEach { row ->
        val texts = listOf(R.id.contact_title, R.id.contact_subtitle, R.id.contact_info).map { row.findViewById<TextView>(it)!!.text }
        val icons = row.findViewById<LinearLayout>(R.id.contact_socials)!!.childCount
        // Empty texts are dropped, line breaks become " / " and each social icon appends "
        // [icon]". A row with a title, a subtitle and two icons prints as "title | subtitle [icon]
        // [icon]".
        println(texts.filter { it.isNotEmpty() }.joinToString(" | ").replace("\n", " / ") + " [icon]".repeat(icons))
    }

    companion object {

        /** Starts the manifest's launcher activity. */
        fun launch(): Activity {
            val app = RuntimeEnvironment.getApplication()
            // Throws if the manifest declares no launcher activity for the package.
            val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            // The class is loaded by name, so the cast is unchecked; setup drives the activity
            // through its start-up lifecycle before get returns it.
            @Suppress("UNCHECKED_CAST")
            return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        }

        /**
         * Returns the children of contacts_list in display order, one View per entry.
         */
        fun rows(activity: Activity): List<View> = activity.findViewById<LinearLayout>(R.id.contacts_list)!!.let { list -> (0 until list.childCount).map(list::getChildAt) }
    }
}
