/*
 * Activity base that makes each subclass expose its typed view model through viewModel.
 */
package it.melvaro.product.ui.base

import android.app.Activity

/**
 * An activity holding its view model.
 */
abstract class BaseActivity<VM : Any> : Activity() {

    abstract val viewModel: VM
}
