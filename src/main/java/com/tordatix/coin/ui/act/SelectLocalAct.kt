/*
 * Lets the user search for places and pick one, and the caller's TYPE extra decides what a pick
 * does. All setup runs in doDataBind: it shows an interstitial ad, hooks the back arrow, runs
 * viewModel.search() from the keyboard's search key, and installs the actionItemClick callback on
 * the view model.
 */
package com.tordatix.coin.ui.act

import android.content.Context
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import com.tordatix.base.BaseMVVMActivity
import com.tordatix.base.utils.BasicUtil
import com.tordatix.coin.R
import com.tordatix.coin.databinding.ActSelectLocalBinding
import com.tordatix.coin.vm.SelectLocalVM
import com.tordatix.databinding.view.ViewBindingAdapter
import com.tordatix.ktx.adInterstitial
import com.tordatix.ktx.spPutString
import com.tordatix.utils.startAct

class SelectLocalAct : BaseMVVMActivity<ActSelectLocalBinding, SelectLocalVM>() {

    companion object {
        /**
         * Intent extra read on each item click; HOME and COM select which pair of keys the pick is
         * stored under.
         */
        const val TYPE = "TYPE"
        const val HOME = 1
        const val COM = 2
    }

    /**
     * Left empty, since every binding and listener is set up in doDataBind.
     */
    override fun onCreate() {

    }

    override fun doDataBind() {
        BasicUtil.adInterstitial(this, "ad_insert_2")

        binding.viewModel = viewModel
        //绑定返回按钮
        ViewBindingAdapter.setOnClickAnim(binding.imgBack) {
            finish()
        }

        //输入框绑定事件
        binding.searchEdit.setOnEditorActionListener{ v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The keyboard is hidden before searching so it doesn't cover the results.
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // 隐藏键盘
                imm.hideSoftInputFromWindow(currentFocus?.windowToken, 0)

                viewModel.search()
                // Returning true consumes the search action, so the default editor handling is
                // skipped.
                return@setOnEditorActionListener true // 表示你已经完成了动作
            }
            // Any other editor action is not handled here.
            false  // 保持默认
        }


        //条目点击事件
        viewModel.actionItemClick = {
            when(intent.getIntExtra(TYPE, -1)){
                // Stores the chosen name and imlgn under the LOCAL.HOME keys, with a null field
                // stored as an empty string, then closes to return to the caller.
                HOME -> {
                    spPutString("LOCAL.HOME", it.xyname ?: "")
                    spPutString("LOCAL.HOME.imlgn", it.imlgn ?: "")
                    finish()
                }
                // Same as HOME, but under the LOCAL.COM keys.
                COM -> {
                    spPutString("LOCAL.COM", it.xyname ?: "")
                    spPutString("LOCAL.COM.imlgn", it.imlgn ?: "")
                    finish()
                }
                else -> startAct(DaoHangAct::class.java){
                    putExtra(DaoHangAct.XYNAME, it.xyname)
                }
            }
        }
    }

    override fun getContentViewId(): Int {
        return R.layout.act_select_local
    }

    override fun createViewModel() = SelectLocalVM()
}
