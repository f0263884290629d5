/*
 * Shows the saved home and company addresses. Each row opens SelectLocalAct with a TYPE extra
 * naming which slot to edit. Saved values are read from preferences under LOCAL.HOME and LOCAL.COM
 * on every resume.
 */
package com.tordatix.coin.ui.act

import android.text.TextUtils
import com.tordatix.base.BaseMVVMActivity
import com.tordatix.base.utils.BasicUtil
import com.tordatix.coin.R
import com.tordatix.coin.databinding.ActMyLocalBinding
import com.tordatix.databinding.view.ViewBindingAdapter.gone
import com.tordatix.databinding.view.ViewBindingAdapter.setOnClickAnim
import com.tordatix.ktx.adInterstitial
import com.tordatix.ktx.spGetString
import com.tordatix.ui.view.ActionBarAdapter.setBack
import com.tordatix.utils.startAct
import com.tordatix.viewmodel.DefaultVM

class MyLocalAct : BaseMVVMActivity<ActMyLocalBinding, DefaultVM>() {

    override fun onCreate() {
        BasicUtil.adInterstitial(this, "ad_insert_2")
    }

    override fun getContentViewId(): Int = R.layout.act_my_local

    override fun doDataBind() {
        binding.actionBar.setBack {
            finish()
        }
        binding.llHome.setOnClickAnim {
            // HOME and COM tell SelectLocalAct which of the two addresses it is choosing.
            startAct<SelectLocalAct> {
                putExtra(SelectLocalAct.TYPE, SelectLocalAct.HOME)
            }
        }
        binding.llCom.setOnClickAnim {
            startAct<SelectLocalAct> {
                putExtra(SelectLocalAct.TYPE, SelectLocalAct.COM)
            }
        }

    }

    /**
     * Runs on every resume rather than once at bind time, so a value saved in SelectLocalAct
     * appears on return. An empty value leaves that row's label and add prompt as they were.
     */
    override fun onResume() {
        super.onResume()
        if (!TextUtils.isEmpty(spGetString("LOCAL.HOME"))) {
            binding.tvHome.text = spGetString("LOCAL.HOME")
            binding.llHomeAdd.gone(true)
        }
        if (!TextUtils.isEmpty(spGetString("LOCAL.COM"))) {
            binding.tvCom.text = spGetString("LOCAL.COM")
            binding.llComAdd.gone(true)
        }
    }

    override fun createViewModel(): DefaultVM = DefaultVM()
}
