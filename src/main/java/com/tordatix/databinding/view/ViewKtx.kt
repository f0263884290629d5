package com.tordatix.databinding.view

import android.view.View

/**
 * Same as ViewBindingAdapter.setOnClickAnim, for Kotlin callers.
 */
fun View.setOnClickAnim(action: () -> Unit) = ViewBindingAdapter.setOnClickAnim(this) { action() }
