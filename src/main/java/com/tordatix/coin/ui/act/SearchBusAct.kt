/*
 * Bus search screen whose search logic lives in BusSelectVM. The activity only wires the back
 * button, a keyboard-hiding callback and the keyboard's search key to the view model.
 */
package com.tordatix.coin.ui.act

import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import com.tordatix.base.BaseMVVMActivity
import com.tordatix.base.utils.BasicUtil
import com.tordatix.coin.R
import com.tordatix.coin.databinding.ActSelectBusBinding
import com.tordatix.coin.vm.BusSelectVM
import com.tordatix.databinding.view.ViewBindingAdapter.setOnClickAnim
import com.tordatix.ktx.adInterstitial

class SearchBusAct : BaseMVVMActivity<ActSelectBusBinding, BusSelectVM>() {
    override fun onCreate() {
        BasicUtil.adInterstitial(this, "ad_insert_2")
        binding.imgBack.setOnClickAnim { finish() }
        // Gives the view model a way to hide the keyboard through this activity's window. With no
        // focused view, a null token is passed.
        viewModel.setActionHide {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
        }
        // Returning true consumes the search key press. Any other action returns false and is left
        // to default handling.
        binding.searchEdit.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewModel.search()
                true
            } else {
                false
            }
        }
    }

    override fun getContentViewId(): Int = R.layout.act_select_bus

    override fun doDataBind() {
        binding.vm = viewModel
    }

    override fun createViewModel(): BusSelectVM = BusSelectVM()
}
