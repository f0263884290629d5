package com.tordatix.base.view.act

import androidx.databinding.ViewDataBinding
import com.tordatix.base.BaseMVVMActivity
import com.tordatix.base.BaseViewModel

/**
 * The main screen of an app of the framework.
 */
abstract class BaseChinaMainAct<B : ViewDataBinding, VM : BaseViewModel> : BaseMVVMActivity<B, VM>()
