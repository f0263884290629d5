/*
 * Collect screen that binds CollectVM to its layout and, once the view exists, loads a native ad
 * named ad_native into the adNative container.
 */
package com.tordatix.coin.ui.fg

import com.tordatix.base.BaseMVVMFragment
import com.tordatix.base.utils.BasicUtil
import com.tordatix.coin.R
import com.tordatix.coin.databinding.FgCollectBinding
import com.tordatix.coin.vm.CollectVM
import com.tordatix.ktx.adNative

class CollectFg : BaseMVVMFragment<FgCollectBinding, CollectVM>() {
    override fun getContentViewId(): Int {
        return R.layout.fg_collect
    }

    override fun createViewModel(): CollectVM {
        return CollectVM()
    }

    override fun onViewCreated() {
        // Runs in onViewCreated, so the binding's ad container already exists.
        BasicUtil.adNative(requireActivity(), binding.adNative, adName = "ad_native")
    }

    override fun doDataBind() {
        binding.viewModel = viewModel
    }
}
