/*
 * Keeps the running Application statically reachable and owns the lazily built AppComponent.
 */
package it.melvaro.product

import android.app.Application

/**
 * The application; it keeps itself in [instance] when it is created and builds the [appComponent].
 */
class ProductAppApplication : Application() {

    val appComponent by lazy { AppComponent(this) }

    override fun onCreate() {
        super.onCreate()
        // lateinit: reading instance before this line has run throws
        // UninitializedPropertyAccessException.
        instance = this
    }

    companion object {
        lateinit var instance: ProductAppApplication
    }
}
