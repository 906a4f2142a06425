/*
 * The row model the view model builds and ContactsActivity renders. Entry, its only case shown,
 * carries optional texts, an icon, a tap target and nested social entries whose own icons and
 * targets render inside the row.
 */
package it.melvaro.product.contacts

import android.content.Intent

/**
 * A row of the contacts screen.
 */
sealed class ContactItem {

    /** [icon] and [iconTintColor] are resource ids; a tap starts [intent], else runs [action]. */
    data class Entry(
        val type: EntryType,
        val title: String? = null,
        val subtitle: String? = null,
        val info: String? = null,
        val icon: Int? = null,
        val iconTintColor: Int? = null,
        val intent: Intent? = null,
        val action: (() -> Unit)? = null,
        val socials: List<Entry>? = null
    ) : ContactItem()

    enum class EntryType { TITLE, MAPS, DEFAULT, CONTAINER, ICON }
}
