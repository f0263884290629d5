package com.tordatix.coin.ui.fg

import com.tordatix.base.BaseMVVMFragment
import com.tordatix.coin.R
import com.tordatix.coin.databinding.FgMeBinding
import com.tordatix.coin.vm.MeVM

/**
 * "Me" tab: version, agreement, email, feedback and privacy, bound to MeVM.
 */
class MeFg : BaseMVVMFragment<FgMeBinding, MeVM>() {
    override fun getContentViewId() = R.layout.fg_me

    override fun createViewModel() = MeVM()

    override fun doDataBind() {
        binding.vm = viewModel
    }

    override fun onViewCreated() {
    }
}
