/*
 * Builds the contact screen's entries from a ContactApplicationBean by overriding three section
 * builders of BaseContactsViewModel: the registered office, the administrative office and the
 * remaining contacts. Each builder returns a list that starts with a TITLE entry. The map, dial
 * and email intents are built when the list is created, before any tap. The other click actions
 * are stored objects that read their link only when invoked. Every string comes from the resources
 * of the ProductAppApplication singleton, not from the constructor argument.
 */
package it.melvaro.product.contacts

import android.app.Application

import it.melvaro.product.ProductAppApplication
import it.melvaro.product.bean.application.ContactApplicationBean
import it.melvaro.product.ui.base.BaseActivity
import it.melvaro.product.utils.dialIntent
import it.melvaro.product.utils.emailIntent
import it.melvaro.product.utils.mapsIntent
import it.previnet.w_argon_prevaer.R

/**
 * The default Application() argument lets the class be built without a real application. The
 * builders below still read their resources through ProductAppApplication.instance.
 */
class ContactsViewModel(application: Application = Application()) : BaseContactsViewModel(application) {

    /**
     * Hands this instance to the application's component so that the component fills its injected
     * members.
     */
    override fun injectDependencies() = ProductAppApplication.instance.appComponent.inject(this)

    /**
     * Every field is read through a safe call, so a null registeredOffice still yields all five
     * entries. Those entries get null subtitles and info, and a dial intent built from the
     * empty-string fallback.
     */
    override fun registeredOfficeItems(activity: BaseActivity<*>, contactApplicationBean: ContactApplicationBean): List<ContactItem.Entry> {
        // One lookup of the application singleton serves every getString call in this method.
        val app = ProductAppApplication.instance
        // Address, zip code, city and province code fill the position placeholder. This string
        // only feeds mapsIntent and is never shown as text.
        val position = app.getString(R.string.placeholder_contact_position, contactApplicationBean.registeredOffice?.address, contactApplicationBean.registeredOffice?.zipCode, contactApplicationBean.registeredOffice?.city, contactApplicationBean.registeredOffice?.provinceCode)
        // Takes the same address fields with direction added as the first argument, and becomes
        // the visible subtitle of the map row. The map query itself leaves direction out.
        val positionIndication = app.getString(R.string.placeholder_contact_position_indication, contactApplicationBean.registeredOffice?.direction, contactApplicationBean.registeredOffice?.address, contactApplicationBean.registeredOffice?.zipCode, contactApplicationBean.registeredOffice?.city, contactApplicationBean.registeredOffice?.provinceCode)

        // The rows, in list order, are the TITLE header, the map row, phone with a dial intent,
        // fax as plain text with no intent, and opening hours. The opening hours go in info rather
        // than subtitle.
        return listOf(
            ContactItem.Entry(type = ContactItem.EntryType.TITLE, subtitle = app.getString(R.string.contacts_rome), icon = R.drawable.ic_navigation_menu_home),
            ContactItem.Entry(type = ContactItem.EntryType.MAPS, subtitle = positionIndication, intent = mapsIntent(position)),
            ContactItem.Entry(type = ContactItem.EntryType.DEFAULT, title = app.getString(R.string.contacts_phone), subtitle = contactApplicationBean.registeredOffice?.phoneNumber, intent = dialIntent(contactApplicationBean.registeredOffice?.phoneNumber ?: "")),
            ContactItem.Entry(type = ContactItem.EntryType.DEFAULT, title = app.getString(R.string.contacts_fax), subtitle = contactApplicationBean.registeredOffice?.faxNumber),
            ContactItem.Entry(type = ContactItem.EntryType.DEFAULT, title = app.getString(R.string.contacts_opening), info = contactApplicationBean.registeredOffice?.openinghoursString)
        )
    }

    /**
     * Mirrors registeredOfficeItems field for field, but reads administrativeOffice and uses the
     * contacts_milan title. A layout change in one office section needs the same change here to
     * keep both sections alike.
     */
    override fun administrativeOfficeItems(activity: BaseActivity<*>, contactApplicationBean: ContactApplicationBean): List<ContactItem.Entry> {
        val app = ProductAppApplication.instance
        // Builds the map query for the administrative office with the same argument order as the
        // registered office version.
        val position = app.getString(R.string.placeholder_contact_position, contactApplicationBean.administrativeOffice?.address, contactApplicationBean.administrativeOffice?.zipCode, contactApplicationBean.administrativeOffice?.city, contactApplicationBean.administrativeOffice?.provinceCode)
        // Builds the visible subtitle, with direction first and then the same address fields as
        // the map query.
        val positionIndication = app.getString(R.string.placeholder_contact_position_indication, contactApplicationBean.administrativeOffice?.direction, contactApplicationBean.administrativeOffice?.address, contactApplicationBean.administrativeOffice?.zipCode, contactApplicationBean.administrativeOffice?.city, contactApplicationBean.administrativeOffice?.provinceCode)

        // Returns the same five rows, in the same order, as the registered office list.
        return listOf(
            ContactItem.Entry(type = ContactItem.EntryType.TITLE, subtitle = app.getString(R.string.contacts_milan), icon = R.drawable.ic_navigation_menu_home),
            ContactItem.Entry(type = ContactItem.EntryType.MAPS, subtitle = positionIndication, intent = mapsIntent(position)),
            ContactItem.Entry(type = ContactItem.EntryType.DEFAULT, title = app.getString(R.string.contacts_phone), subtitle = contactApplicationBean.administrativeOffice?.phoneNumber, intent = dialIntent(contactApplicationBean.administrativeOffice?.phoneNumber ?: "")),
            ContactItem.Entry(type = ContactItem.EntryType.DEFAULT, title = app.getString(R.string.contacts_fax), subtitle = contactApplicationBean.administrativeOffice?.faxNumber),
            ContactItem.Entry(type = ContactItem.EntryType.DEFAULT, title = app.getString(R.string.contacts_opening), info = contactApplicationBean.administrativeOffice?.openinghoursString)
        )
    }

    /**
     * Mixes rows that carry a prebuilt intent with rows whose action object opens a web link only
     * when tapped. Each action captures the bean and the activity passed in here, so it opens the
     * link in that activity.
     */
    override fun otherContactItems(activity: BaseActivity<*>, contactApplicationBean: ContactApplicationBean): List<ContactItem.Entry> {
        // One lookup of the application singleton serves every getString call in this list.
        val app = ProductAppApplication.instance
        // The PEC row takes its address from registeredOffice, not from the bean's own email. The
        // call center row shows its opening hours as info. The website subtitle drops trailing
        // slashes only for display, while ClickWebsiteAction gets the whole bean. The last row is
        // a CONTAINER whose socials list holds two ICON entries with transparent tint, wired to
        // the Facebook and LinkedIn actions.
        return listOf(
            ContactItem.Entry(type = ContactItem.EntryType.TITLE, subtitle = app.getString(R.string.contacts_other), icon = R.drawable.ic_other_info),
            ContactItem.Entry(type = ContactItem.EntryType.DEFAULT, title = app.getString(R.string.contacts_fiscal_code), subtitle = contactApplicationBean.fiscalCode),
            ContactItem.Entry(type = ContactItem.EntryType.DEFAULT, title = app.getString(R.string.contacts_2FA_support), subtitle = contactApplicationBean.callCenter?.phoneNumber, info = contactApplicationBean.callCenter?.openinghoursString, intent = dialIntent(contactApplicationBean.callCenter?.phoneNumber ?: "")),
            ContactItem.Entry(type = ContactItem.EntryType.DEFAULT, title = app.getString(R.string.contacts_email), subtitle = contactApplicationBean.email, intent = emailIntent(contactApplicationBean.email ?: "")),
            ContactItem.Entry(type = ContactItem.EntryType.DEFAULT, title = app.getString(R.string.contacts_email_pec), subtitle = contactApplicationBean.registeredOffice?.email, info = app.getString(R.string.contacts_pec_info), intent = emailIntent(contactApplicationBean.registeredOffice?.email ?: "")),
            // the site link is shown without trailing slashes
            ContactItem.Entry(type = ContactItem.EntryType.DEFAULT, title = app.getString(R.string.contacts_site), subtitle = contactApplicationBean.webSiteLink?.trimEnd('/'), action = ClickWebsiteAction(contactApplicationBean, activity)),
            ContactItem.Entry(type = ContactItem.EntryType.DEFAULT, title = app.getString(R.string.contacts_privacy_web), subtitle = app.getString(R.string.contacts_go_to_website), action = ClickPrivacyWebAction(contactApplicationBean, activity)),
            ContactItem.Entry(type = ContactItem.EntryType.DEFAULT, title = app.getString(R.string.contacts_privacy), subtitle = app.getString(R.string.contacts_go_to_website), action = ClickPrivacyAction(contactApplicationBean, activity)),
            ContactItem.Entry(type = ContactItem.EntryType.DEFAULT, title = app.getString(R.string.contacts_modules), subtitle = app.getString(R.string.contacts_go_to_website), action = ClickDocumentsAction(contactApplicationBean, activity)),
            ContactItem.Entry(type = ContactItem.EntryType.DEFAULT, title = app.getString(R.string.contacts_nota), subtitle = app.getString(R.string.contacts_go_to_website), action = ClickFaqAction(contactApplicationBean, activity)),
            ContactItem.Entry(type = ContactItem.EntryType.DEFAULT, title = app.getString(R.string.contacts_regulations), subtitle = app.getString(R.string.contacts_go_to_website), action = ClickOnlineRegistrationAction(contactApplicationBean, activity)),
            ContactItem.Entry(type = ContactItem.EntryType.CONTAINER, title = app.getString(R.string.contacts_social), socials = listOf(
                ContactItem.Entry(type = ContactItem.EntryType.ICON, action = ClickFacebookAction(contactApplicationBean, activity), icon = R.drawable.ic_facebook, iconTintColor = R.color.transparent),
                ContactItem.Entry(type = ContactItem.EntryType.ICON, action = ClickLinkedinAction(contactApplicationBean, activity), icon = R.drawable.ic_linkedin, iconTintColor = R.color.transparent)
            ))
        )
    }
}
