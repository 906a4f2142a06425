/*
 * Base for the contacts view models: a subclass fills contactApplicationBean during construction,
 * and groups later calls the three item builders in a fixed order, giving each the bean and
 * returning one list per group.
 */
package it.melvaro.product.contacts

import android.app.Application
import it.melvaro.product.bean.application.ContactApplicationBean
import it.melvaro.product.ui.base.BaseActivity

/**
 * Takes its dependencies when it is created and gives the contacts screen its groups of entries.
 */
abstract class BaseContactsViewModel(application: Application) {

    /** Set by [injectDependencies]. */
    lateinit var contactApplicationBean: ContactApplicationBean

    /**
     * Runs inside the base constructor, before any subclass property initialiser, so an override
     * of injectDependencies must not rely on the subclass's own fields.
     */
    init {
        injectDependencies()
    }

    abstract fun injectDependencies()

    /**
     * The builders take the bean as an argument instead of reading the field, so a caller can pass
     * a modified copy, as the tests do.
     */
    abstract fun registeredOfficeItems(activity: BaseActivity<*>, contactApplicationBean: ContactApplicationBean): List<ContactItem.Entry>

    abstract fun administrativeOfficeItems(activity: BaseActivity<*>, contactApplicationBean: ContactApplicationBean): List<ContactItem.Entry>

    abstract fun otherContactItems(activity: BaseActivity<*>, contactApplicationBean: ContactApplicationBean): List<ContactItem.Entry>

    /** Registered office, administrative office and other contacts, in that order. */
    fun groups(activity: BaseActivity<*>) = listOf(registeredOfficeItems(activity, contactApplicationBean),
        administrativeOfficeItems(activity, contactApplicationBean), otherContactItems(activity, contactApplicationBean))
}
