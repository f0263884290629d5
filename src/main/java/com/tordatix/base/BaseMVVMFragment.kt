/*
 * Base fragment for a data-binding layout with a view model. The order of calls is inflate, bind
 * lifecycle, create the view model, doDataBind, return the root. The framework then calls
 * onViewCreated, which calls the no-argument hook.
 */
package com.tordatix.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * Fragment that inflates its data-binding layout and creates its view model in onCreateView;
 * onViewCreated() runs once the view exists.
 */
abstract class BaseMVVMFragment<B : ViewDataBinding, VM : BaseViewModel> : Fragment() {
    lateinit var binding: B
    lateinit var viewModel: VM

    abstract fun getContentViewId(): Int
    abstract fun createViewModel(): VM
    abstract fun doDataBind()
    abstract fun onViewCreated()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, getContentViewId(), container, false)
        // viewLifecycleOwner, not the fragment itself, so bindings stop observing when the view is
        // destroyed while the fragment stays in the back stack.
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel = createViewModel()
        // Runs after createViewModel so it can read viewModel; reading either lateinit field
        // earlier throws.
        doDataBind()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreated()
    }
}
