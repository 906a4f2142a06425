/*
 * Parses the contact_application raw resource into a ContactApplicationBean on first use. It then
 * gives that same instance to every ContactsViewModel passed to inject.
 */
package it.melvaro.product

import android.app.Application
import com.google.gson.Gson
import it.melvaro.product.bean.application.ContactApplicationBean
import it.melvaro.product.contacts.ContactsViewModel
import it.previnet.w_argon_prevaer.R

/**
 * The application-wide component: reads the app's contact data once, from res/raw, and hands it on.
 */
class AppComponent(private val application: Application) {

    /**
     * Lazy, so the resource is read and parsed once, on the first inject; use closes the reader
     * even if Gson throws.
     */
    private val contactApplicationBean by lazy {
        application.resources.openRawResource(R.raw.contact_application).reader().use {
            Gson().fromJson(it, ContactApplicationBean::class.java)
        }
    }

    /** Hands [viewModel] the app's ContactApplicationBean. */
    fun inject(viewModel: ContactsViewModel) {
        viewModel.contactApplicationBean = contactApplicationBean
    }
}
