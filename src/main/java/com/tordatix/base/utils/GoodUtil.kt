package com.tordatix.base.utils

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.tordatix.utils.Utils
import com.tordatix.utils.toast

/**
 * Asks for a five-star review: once added to a resumed lifecycle it opens the app's store page,
 * and when the user comes back from it, runs action and removes itself.
 */
class GoodUtil(private val action: () -> Unit) : DefaultLifecycleObserver {
    private var opened = false
    private var left = false

    override fun onResume(owner: LifecycleOwner) {
        if (!opened) {
            opened = true
            val app = Utils.getApp()
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app.packageName))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                app.startActivity(intent)
            } catch (e: android.content.ActivityNotFoundException) {
                opened = false
                owner.lifecycle.removeObserver(this)
                toast("未找到应用市场")
            }
        } else if (left) {
            owner.lifecycle.removeObserver(this)
            action()
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        if (opened) left = true
    }
}
