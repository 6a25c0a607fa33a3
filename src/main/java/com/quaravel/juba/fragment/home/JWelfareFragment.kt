/*
 * Runs the welfare tab through WelfarePresenter callbacks. initView attaches the task adapter, and
 * initListeners wires the rule, sign-in and redeem clicks. refresh reloads the sign strip, the
 * tasks and the balance, and it also runs after each sign-in and each task redemption. A guest who
 * taps sign-in is sent to JLoginActivityJ instead.
 */
package com.quaravel.juba.fragment.home

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.WelfareAdapter
import app.binding.FragmentWelfareBinding
import app.config.UserInfoHolder
import app.request.WelfarePresenter
import com.android.baselib.ui.base.BindingFragment
import com.quaravel.juba.JMyApplication
import com.quaravel.juba.R
import com.quaravel.juba.ui.JLoginActivityJ
import ui.dialogs.SignRuleDialog
import ui.dialogs.SignSuccessDialog

/** The welfare page: the 7-day sign strip with its sign-in button and rules, the balance, and the task list. */
class JWelfareFragment : BindingFragment<WelfarePresenter, FragmentWelfareBinding>() {
    /**
     * Created in initView, and initListeners sets its click callback, so initView must run first.
     */
    private lateinit var adapter: WelfareAdapter

    override fun getLayoutId() = R.layout.fragment_welfare

    override fun initView() {
        adapter = WelfareAdapter(requireActivity())
        binding.taskList.layoutManager = LinearLayoutManager(requireContext())
        binding.taskList.adapter = adapter
    }

    override fun initListeners() {
        binding.imgRule.setOnClickListener { SignRuleDialog.create(requireContext()) }
        binding.tvSignIn.setOnClickListener {
            if (UserInfoHolder.isLogin()) {
                // The success dialog shows the coins of the first returned item, and refresh then
                // brings the strip and the balance up to date.
                presenter.loadEventLog { _, info ->
                    SignSuccessDialog.create(activity, info.items[0].coins)
                    refresh()
                }
            } else {
                startActivity(Intent(requireContext(), JLoginActivityJ::class.java))
            }
        }
        // The adapter passes the task id, and after the task is redeemed, refresh reloads the
        // tasks and the balance.
        adapter.onClickListener = { id -> presenter.redeemTask(id) { _, _ -> refresh() } }
    }

    /** Runs on each resume, so a login or a watched chapter done meanwhile shows; a guest loads nothing. */
    override fun onResume() {
        super.onResume()
        if (UserInfoHolder.isLogin()) refresh()
    }

    private fun refresh() {
        // The three loads run independently, and each one fills only its own views, in whatever
        // order the replies arrive.
        presenter.loadSignLog { _, data ->
            binding.tvDay.text = data.sign_days.toString()
            binding.signView.setSignData(data.sign_days, data.items)
        }
        presenter.loadTasks { _, data -> adapter.setItems(data.list) }
        presenter.loadUserInfo { _, userInfo ->
            UserInfoHolder.saveUserInfo(userInfo)
            // postValue lets other observers of jUserInfo see the new balance whatever thread this
            // reply runs on.
            JMyApplication.requireApplication().dataViewModel.jUserInfo.postValue(userInfo)
            binding.tvCoins.text = getString(R.string.balance, userInfo.coins)
        }
    }
}
