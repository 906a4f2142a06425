package it.melvaro.product.utils

import android.content.Intent
import android.net.Uri

/**
 * Opens the dialler on [number].
 */
fun dialIntent(number: String) = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number"))

/**
 * Opens the mail composer on [address].
 */
fun emailIntent(address: String) = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$address"))

/**
 * Opens maps on [position], a plain address.
 */
fun mapsIntent(position: String) = Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(position)))
