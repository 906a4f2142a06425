/*
 * A function object a contact entry can hold as its action. Each call reads privacyWebLink from
 * the bean and opens it, or the base_url fallback, through WebNavigator from the activity.
 */
package it.melvaro.product.contacts

import it.melvaro.product.bean.application.ContactApplicationBean
import it.melvaro.product.extensions.resolveLink
import it.melvaro.product.ui.base.BaseActivity
import it.melvaro.product.ui.web.WebNavigator

/**
 * Opens privacyWebLink, or the result of resolveLink with an empty argument when it is null.
 */
internal class ClickPrivacyWebAction(private val bean: ContactApplicationBean, private val activity: BaseActivity<*>) : () -> Unit {
    override fun invoke() {
        WebNavigator.openLink(bean.privacyWebLink ?: resolveLink(""), activity)
    }
}
