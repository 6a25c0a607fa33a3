/*
 * Sets up the welfare layout and status bar mode, and places JWelfareFragment in its container
 * when the activity is first created.
 */
package com.quaravel.juba.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import c8.StatusBarHelper
import com.quaravel.juba.R
import com.quaravel.juba.fragment.home.JWelfareFragment

/**
 * Hosts JWelfareFragment. A tap on the top bar (welfareLayout) closes the page.
 */
class JWelfareActivity : AppCompatActivity() {
    override fun onResume() {
        super.onResume()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_welfare)

        StatusBarHelper.setStatusBarMode(this, true)

        findViewById<ConstraintLayout>(R.id.welfareLayout).setOnClickListener { onBackClick(this, it) }
        // On recreation the fragment manager restores the fragment itself, so skipping this step
        // then keeps the restored fragment instead of swapping in a new one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.fragment_container_view, JWelfareFragment()).commit()
        }
    }

    companion object {

        fun onBackClick(activity: JWelfareActivity, view: View) {
            activity.finish()
        }
    }
}
