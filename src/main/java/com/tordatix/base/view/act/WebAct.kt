package com.tordatix.base.view.act

import android.os.Bundle
import android.webkit.WebView
import com.tordatix.base.BaseAct

/**
 * Shows the page at the URL extra, titled by the TITLE extra (the agreement and privacy pages).
 */
class WebAct : BaseAct() {
    companion object {
        const val TITLE = "TITLE"
        const val URL = "URL"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra(TITLE)
        val web = WebView(this)
        setContentView(web)
        web.loadUrl(intent.getStringExtra(URL) ?: return)
    }
}
