/*
 * A function object a contact entry can hold as its action. Each call reads webSiteLink from the
 * bean and opens it, or the base_url fallback, through WebNavigator from the activity.
 */
package it.melvaro.product.contacts

import it.melvaro.product.bean.application.ContactApplicationBean
import it.melvaro.product.extensions.resolveLink
import it.melvaro.product.ui.base.BaseActivity
import it.melvaro.product.ui.web.WebNavigator

/**
 * Opens webSiteLink, or the result of resolveLink with an empty argument when it is null.
 */
internal class ClickWebsiteAction(private val bean: ContactApplicationBean, private val activity: BaseActivity<*>) : () -> Unit {
    override fun invoke() {
        WebNavigator.openLink(bean.webSiteLink ?: resolveLink(""), activity)
    }
}
