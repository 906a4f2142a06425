package it.melvaro.product.extensions

import it.melvaro.product.ProductAppApplication
import it.previnet.w_argon_prevaer.R
import java.net.URI

/**
 * Resolves [link] against the site's base address; an empty link gives the base address itself.
 */
fun resolveLink(link: String): String =
    URI(ProductAppApplication.instance.getString(R.string.base_url)).resolve(link).toString()
