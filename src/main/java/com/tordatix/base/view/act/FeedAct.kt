/*
 * Builds a feedback form in code, with no layout file: a title, a multi-line text box and a submit
 * button, all coloured from the COLOR extra. On submit, the trimmed text is either rejected as
 * empty with a toast or passed to BasicUtil.sendEmail.
 */
package com.tordatix.base.view.act

import android.graphics.Color
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.tordatix.base.BaseAct
import com.tordatix.base.utils.BasicUtil
import com.tordatix.utils.toast

/**
 * Feedback screen in the COLOR extra's colour: the text typed is sent by email.
 */
class FeedAct : BaseAct() {
    companion object {
        const val COLOR = "COLOR"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra falls back to #398AFF, the same default as BasicUtil.startFeed; a
        // malformed string makes Color.parseColor throw inside onCreate.
        val color = Color.parseColor(intent.getStringExtra(COLOR) ?: "#398AFF")
        // Converts 16dp to pixels; at density 2.0 the padding is 32 px.
        val pad = (16 * resources.displayMetrics.density).toInt()
        val input = EditText(this).apply { hint = "请输入您的意见或建议"; minLines = 5 }
        val send = Button(this).apply {
            text = "提交"
            setTextColor(Color.WHITE)
            setBackgroundColor(color)
            setOnClickListener {
                val text = input.text.toString().trim()
                if (text.isEmpty()) toast("请输入反馈内容") else BasicUtil.sendEmail(text)
            }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
            addView(TextView(this@FeedAct).apply { text = "意见反馈"; textSize = 18f; setTextColor(color) })
            addView(input)
            addView(send)
        })
    }
}
