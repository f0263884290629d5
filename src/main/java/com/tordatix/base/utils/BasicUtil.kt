package com.tordatix.base.utils

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.tordatix.base.view.act.FeedAct
import com.tordatix.base.view.act.WebAct
import com.tordatix.basic.AppConfig
import com.tordatix.utils.Utils
import com.tordatix.utils.startAct
import com.tordatix.utils.toast

/**
 * The framework's entry for app-wide actions: ad-free state, events, and the "me" screens; the
 * API calls of com.garletro.ktx extend it.
 */
object BasicUtil {
    private val observers = mutableMapOf<Class<*>, MutableList<(Any) -> Unit>>()

    /** Pure mode: the user has ads turned off. */
    fun isPure() = AppConfig.adClose

    fun isFreeWithGood() = AppConfig.freeWithGood

    /** Runs action for each event of type clazz posted while owner is alive. */
    fun <T : Any> observer(owner: LifecycleOwner, clazz: Class<T>, action: (T) -> Unit) {
        val list = observers.getOrPut(clazz) { mutableListOf() }
        val entry: (Any) -> Unit = { action(clazz.cast(it)!!) }
        list += entry
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                list -= entry
            }
        })
    }

    /** Hands event to the observers of its class. */
    fun post(event: Any) {
        observers[event.javaClass]?.toList()?.forEach { it(event) }
    }

    fun startAgreement() = startAct(WebAct::class.java) {
        putExtra(WebAct.TITLE, "用户协议")
        putExtra(WebAct.URL, AppConfig.agreementUrl)
    }

    fun startPrivacy() = startAct(WebAct::class.java) {
        putExtra(WebAct.TITLE, "隐私政策")
        putExtra(WebAct.URL, AppConfig.privacyUrl)
    }

    /** Opens the mail app on a message to the feedback address. */
    fun sendEmail(text: String = "") {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + AppConfig.email))
            .putExtra(Intent.EXTRA_TEXT, text)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            Utils.getApp().startActivity(intent)
        } catch (e: android.content.ActivityNotFoundException) {
            toast("未找到邮件应用")
        }
    }

    /** Opens the feedback screen, drawn in color. */
    fun startFeed(color: String = "#398AFF") = startAct(FeedAct::class.java) {
        putExtra(FeedAct.COLOR, color)
    }
}
