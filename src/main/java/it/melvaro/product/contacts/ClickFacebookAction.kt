/*
 * Opens the bean's Facebook link in WebNavigator when invoked as a click callback, and uses
 * resolveLink("") instead whenever facebookLink is null.
 */
package it.melvaro.product.contacts

import it.melvaro.product.bean.application.ContactApplicationBean
import it.melvaro.product.extensions.resolveLink
import it.melvaro.product.ui.base.BaseActivity
import it.melvaro.product.ui.web.WebNavigator

internal class ClickFacebookAction(private val bean: ContactApplicationBean, private val activity: BaseActivity<*>) : () -> Unit {
    override fun invoke() {
        WebNavigator.openLink(bean.facebookLink ?: resolveLink(""), activity)
    }
}
