/*
 * Hands a link string to whichever app handles ACTION_VIEW for the parsed Uri, started from the
 * caller's activity.
 */
package it.melvaro.product.ui.web

import android.app.Activity
import android.content.Intent
import android.net.Uri

/**
 * Opens web links in the browser.
 */
object WebNavigator {

    /**
     * Starts ACTION_VIEW on [link] from [activity].
     */
    fun openLink(link: String, activity: Activity) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }
}
