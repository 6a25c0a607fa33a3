/*
 * Routes start-up by a persisted is_first flag, which reads as true until it is stored. On a first
 * run, this screen registers with the application and asks the presenter to load the service
 * configuration, which is saved through ServiceConfigHolder. Two seconds later it logs an
 * analytics event, clears the flag and opens the login screen. On later runs it goes straight to
 * MainActivity. The delayed step runs in scope, which onDestroy cancels.
 */
package com.quaravel.juba.ui.launch

import android.content.Intent
import android.os.Bundle
import android.view.View
import base.BaseVideoActivity
import com.quaravel.juba.JMyApplication
import com.quaravel.juba.MainActivity
import com.quaravel.juba.R
import com.quaravel.juba.entity.JServiceConfig
import com.quaravel.juba.ui.JLoginActivityJ
import app.config.ServiceConfigHolder
import app.config.UserInfoHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.request.SetupPresenter
import storage.MmkvHelper

class JLaunchActivity : BaseVideoActivity<SetupPresenter<JLaunchActivity>?>() {
    /** Cancelled at onDestroy, so a screen closed within the two seconds goes nowhere. */
    private val scope = MainScope()

    override fun getLayoutId(): Int {
        return R.layout.activity_launch
    }

    override fun initListeners() {}
    override fun initView(savedInstanceState: Bundle?, rootView: View?) {
        if (MmkvHelper.getInstance().getBoolean(
                "is_first",
                true
            )
        ) {// 第一次运行需要 加载启动页
            JMyApplication.getInstance().setActivityContext(this)
            // Needs presenter to be set before initView runs; the callback passes the loaded
            // config to handleServiceConfig.
            presenter!!.loadServiceConfig { config: JServiceConfig -> this.handleServiceConfig(this, config) }

            // The flag is cleared only inside this coroutine, so if the screen is destroyed within
            // the two seconds, the next start is again a first run.
            scope.launch {
                withContext(Dispatchers.IO){
                    delay(2000L)
                }

                // Once withContext returns, the coroutine resumes on MainScope's main dispatcher,
                // so the calls below run on the main thread.
                JMyApplication.getAnalytics()
                    .onEvent("首次启动app登录页面曝光量")
                MmkvHelper.getInstance().putBoolean("is_first", false) // 存入不是第一次运行
                startActivity(
                    Intent(
                        this@JLaunchActivity,
                        JLoginActivityJ::class.java
                    )
                        .putExtra("is_launch_go", true)
                )
                finish()
            }
        } else {  // 不是第一次启动
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // These are set in onResume so the full-screen layout, hidden navigation bar and light
        // status-bar icons come back each time the screen returns to the foreground.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        window.statusBarColor = this.resources.getColor(R.color.transparent)
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A launch that only brings an existing task to the front closes this screen.
        if ((intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish()
        }
    }


    private fun handleServiceConfig(activity: JLaunchActivity, config: JServiceConfig) {
        ServiceConfigHolder.saveServiceConfig(config, activity)
    }

    fun isLoggedIn(): Boolean {
        val cacheUser = UserInfoHolder.getUserInfoJson()
        return cacheUser != null
    }
}
