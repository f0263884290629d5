/*
 * Robolectric tests that launch the app as the launcher would and walk its first screens: the
 * splash activity hands over to MainAct, the bottom bar's four tabs show and hide the view model's
 * fragments, and the last tab's rows start web, mail and feedback pages. AdSdk.requests and
 * AppConfig.adClose are static and shared between tests, so reset clears them first and the
 * request-list checks see only what the current test caused. Most steps drain the main looper
 * after an action, because the app posts its hand-overs and fragment changes to run later.
 */
package com.tordatix.coin

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.tordatix.ad.AdSdk
import com.tordatix.base.view.act.FeedAct
import com.tordatix.base.view.act.WebAct
import com.tordatix.basic.AppConfig
import com.tordatix.coin.ui.act.MainAct
import com.tordatix.coin.ui.act.SplashAct
import com.tordatix.coin.ui.fg.CollectFg
import com.tordatix.coin.ui.fg.MainFg
import com.tordatix.coin.ui.fg.MeFg
import com.tordatix.coin.ui.fg.NaviFg
import com.tordatix.http.ApiStub
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The app starts from its launcher activity: splash, the main screen's tabs, the me tab. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    /**
     * A getter, so each use reads the application Robolectric created for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun reset() {
        // Requests pile up from earlier tests otherwise, which would break exact comparisons such
        // as listOf("ad_splash").
        AdSdk.requests.clear()
        AppConfig.adClose = false
    }

    /** Starts the manifest's launcher activity and, once the splash hands over, prints the screen. */
    @Test
    fun splashOpensMain() {
        ApiStub.url // the stand-in servers the app calls
        // Resolves the launcher entry from the manifest rather than naming SplashAct, so the test
        // also checks which activity is declared as the launcher.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val splash = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup().get()
        assertTrue(splash is SplashAct)
        assertNotNull(splash.findViewById<ViewGroup>(R.id.fl))
        assertEquals(listOf("ad_splash"), AdSdk.requests)
        // Running the queued main-thread work lets the splash finish and start the next activity;
        // before this, nextStartedActivity has nothing to return.
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(MainAct::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)
        // MainAct is built from the captured intent so it receives whatever extras the splash put
        // there.
        val main = Robolectric.buildActivity(MainAct::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Prints rather than asserts; each line is one visible, non-blank text in tree order.
        println("Screen of ${main.javaClass.simpleName}:\n" + screenText(main.window.decorView).joinToString("\n") { "  $it" })
    }

    @Test
    fun tabsSwitchFragments() {
        val main = startMain()
        assertEquals(listOf("ad_insert_main"), AdSdk.requests)
        val fragments = main.viewModel.fragments
        assertEquals(listOf(MainFg::class, NaviFg::class, CollectFg::class, MeFg::class), fragments.map { it::class })
        // Each tab is a ViewGroup whose child at index 1 is its label TextView; the labels are
        // read in bar order.
        assertEquals(listOf("出行", "路线规划", "关注", "我的"), (0..3).map { (tab(main, it).getChildAt(1) as TextView).text })
        // At start only the first fragment is added and visible; shown() counts a fragment that
        // isn't added as hidden.
        assertEquals(listOf(true, false, false, false), fragments.map(::shown))
        for (i in 1..3) {
            tab(main, i).performClick()
            assertEquals((0..3).map { it == i }, fragments.map(::shown))
            // The counter grows by one per switch: after clicking tabs 1, 2 and 3 it reads 1, 2,
            // 3.
            assertEquals(i, AdSdk.requests.count { it == "ad_insert_tab" })
        }
        // Clicking the tab that is already selected requests no further ad, so the count stays at
        // 3 and the selection stays on tab 3.
        tab(main, 3).performClick()
        assertEquals(3, AdSdk.requests.count { it == "ad_insert_tab" })
        assertTrue(tab(main, 3).isSelected)
        assertFalse(tab(main, 0).isSelected)
    }

    @Test
    fun meTabStartsItsPages() {
        val main = startMain()
        tab(main, 3).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // requireView throws if the fragment has no view yet, which is why the looper is drained
        // after the click.
        val me = main.viewModel.fragments[3].requireView()
        assertTrue(screenText(me).contains("1.0.0"))
        // Finds the view showing the text; if that view has no click listener, its parent row gets
        // the click. Returns the next activity the app started, or null if it started none.
        fun click(text: String): Intent? {
            val found = ArrayList<View>()
            me.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
            (found.first().takeIf { it.hasOnClickListeners() } ?: found.first().parent as View).performClick()
            return shadowOf(app).nextStartedActivity
        }
        val agreement = click("用户协议")!!
        assertEquals(WebAct::class.java.name, agreement.component!!.className)
        assertEquals(AppConfig.agreementUrl, agreement.getStringExtra(WebAct.URL))
        assertEquals(AppConfig.privacyUrl, click("隐私政策")!!.getStringExtra(WebAct.URL))
        val email = click("联系邮箱")!!
        assertEquals(Intent.ACTION_SENDTO, email.action)
        assertEquals("mailto:" + AppConfig.email, email.dataString)
        val feed = click("意见反馈")!!
        assertEquals(FeedAct::class.java.name, feed.component!!.className)
        assertEquals("#398AFF", feed.getStringExtra(FeedAct.COLOR))
        // The version check starts no activity; its only visible result is a toast.
        click("检查版本")
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast())
    }

    private fun startMain(): MainAct {
        val main = Robolectric.buildActivity(MainAct::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    /**
     * The navigation bar's second child holds the tab views, indexed 0 to 3 in bar order.
     */
    private fun tab(main: MainAct, i: Int) = ((main.binding.navigationBar.getChildAt(1) as ViewGroup).getChildAt(i) as ViewGroup)

    private fun shown(f: Fragment) = f.isAdded && !f.isHidden

    /**
     * Walks depth-first; a view that isn't VISIBLE hides its whole subtree, and blank texts are
     * dropped.
     */
    private fun screenText(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { screenText(view.getChildAt(it)) }
        else -> emptyList()
    }
}
