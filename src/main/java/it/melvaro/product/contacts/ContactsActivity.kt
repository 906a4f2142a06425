/*
 * Builds the contacts screen by hand: it flattens the view model's three groups into one sequence
 * of entries. It then inflates one item_contact row per entry into the contacts_list LinearLayout.
 * Every row and every social icon sends its tap through open, which prefers an entry's intent over
 * its action.
 */
package it.melvaro.product.contacts

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import it.melvaro.product.ui.base.BaseActivity
import it.previnet.w_argon_prevaer.R

/**
 * The contacts screen: the three groups of entries in one scrolling list, one row an entry.
 */
class ContactsActivity : BaseActivity<ContactsViewModel>() {

    override val viewModel by lazy { ContactsViewModel(application) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contacts)
        val list = findViewById<LinearLayout>(R.id.contacts_list)!!
        // flatten removes group boundaries, so row indices are global across all three groups; the
        // tests read group starts at indices 0, 5 and 10.
        viewModel.groups(this).flatten().forEach { list.addView(row(it, list)) }
    }

    private fun row(entry: ContactItem.Entry, parent: ViewGroup): View {
        val row = layoutInflater.inflate(R.layout.item_contact, parent, false)
        // A null text hides its view with GONE, so missing fields collapse instead of leaving
        // blank space; a non-null text keeps the layout's visibility.
        mapOf(R.id.contact_title to entry.title, R.id.contact_subtitle to entry.subtitle, R.id.contact_info to entry.info).forEach { (id, text) ->
            row.findViewById<TextView>(id)!!.apply { this.text = text; if (text == null) visibility = View.GONE }
        }
        // The icon view is made visible only when an icon id exists; otherwise it keeps the
        // visibility set in the layout.
        entry.icon?.let { row.findViewById<ImageView>(R.id.contact_icon)!!.apply { setImageResource(it); visibility = View.VISIBLE } }
        // Each social entry becomes its own ImageView with its own listener, so tapping an icon
        // opens that social entry and not the row. Every social entry must carry an icon, since
        // icon!! throws otherwise.
        entry.socials?.forEach { social ->
            row.findViewById<LinearLayout>(R.id.contact_socials)!!.addView(ImageView(this).apply { setImageResource(social.icon!!); setOnClickListener { open(social) } })
        }
        row.setOnClickListener { open(entry) }
        return row
    }

    private fun open(entry: ContactItem.Entry) {
        // intent wins when set; action runs only if intent is null, and an entry with neither does
        // nothing when tapped.
        entry.intent?.let { startActivity(it) } ?: entry.action?.invoke()
    }
}
