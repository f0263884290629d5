package com.tordatix.base

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Activity that inflates its data-binding layout, creates its view model, then runs
 * doDataBind and onCreate in that order.
 */
abstract class BaseMVVMActivity<B : ViewDataBinding, VM : BaseViewModel> : BaseAct() {
    lateinit var binding: B
    lateinit var viewModel: VM

    abstract fun getContentViewId(): Int
    abstract fun createViewModel(): VM
    abstract fun doDataBind()
    abstract fun onCreate()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getContentViewId())
        binding.lifecycleOwner = this
        viewModel = createViewModel()
        doDataBind()
        onCreate()
    }
}
