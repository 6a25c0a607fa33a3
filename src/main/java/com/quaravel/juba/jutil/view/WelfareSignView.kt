/*
 * Builds a seven-day sign-in grid as a vertical layout of two horizontal rows separated by a
 * 10-pixel spacer. The constructor inflates one item per day and keeps its container, day text and
 * coin text in parallel lists indexed 0 to 6. setSignData stores the signed count before binding
 * each entry by position, and bindDay uses that count to choose each day's background. An id-keyed
 * cache memoizes child lookups until it is cleared.
 */
package com.quaravel.juba.jutil.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.quaravel.juba.R
import com.quaravel.juba.entity.JSignListInfo

/**
 * 七天签到布局：第一行前四天，第二行后三天，第七天占两倍宽度
 */

class WelfareSignView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private var clickListener: ((Int, JSignListInfo) -> Unit)? = null
    private val viewCache = mutableMapOf<Int, View>()  // 子view缓存
    private val dayLayouts = mutableListOf<LinearLayout>()  // 每一天父布局整体
    private val signTexts = mutableListOf<TextView>()  // 签到天数
    private val moneyTexts = mutableListOf<TextView>()  // 该天可赚金额
    /**
     * Must be set before bindDay runs, because the background choice reads it.
     */
    private var signedDays = 0  // 已签到天数

    init {
        orientation = VERTICAL

        val ll1 = LinearLayout(context)
        val ll2 = LinearLayout(context)

        addView(ll1, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(View(context), LayoutParams(1, 10))
        addView(ll2, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        for (index in 0 until 7) {
            val childView =
                LayoutInflater.from(context)
                    .inflate(
                        if (index == 6) R.layout.item_welfare_sign2
                        else R.layout.item_welfare_sign,
                        null
                    )

            val tvSign = childView.findViewById<TextView>(R.id.tv_sign)
            signTexts.add(tvSign)

            val tvMoney = childView.findViewById<TextView>(R.id.tv_money)
            moneyTexts.add(tvMoney)

            val llParent = childView.findViewById<LinearLayout>(R.id.ll_parent)
            dayLayouts.add(llParent)

            // Row one splits its width into four equal weights; row two's weights are 1+1+2=4, so
            // day seven spans two columns of row one.
            when (index) {
                in 0..3 -> {
                    ll1.addView(childView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f))
                }
                in 4..5 -> {
                    ll2.addView(childView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f))
                }
                else -> {
                    ll2.addView(childView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 2.0f))
                }
            }
        }
    }

    /**
     * 每绑定一天进行赋值
     */
    fun bindDay(index: Int, info: JSignListInfo) {
        // The grid has only seven slots, so entries past the seventh are ignored; a shorter list
        // leaves the later days unbound.
        if (index >= 7) {
            return
        }
        signTexts[index].text = context.getString(R.string.sign_days, info.days.toString())

        // The day number is index+1, so with signedDays=3, index 2 gets the signed background and
        // index 3 the unsigned one.
        dayLayouts[index].setBackgroundResource(
            if (index + 1 <= signedDays) R.drawable.shape_rect_fecdbb_5
            else R.drawable.shape_rect_fee6e6_5
        )

        moneyTexts[index].text = "+${info.coins} ${context.getString(R.string.sign_get_coins)}"
    }

    /**
     * 依次遍历赋值
     */
    fun setSignData(signed: Int, data: List<JSignListInfo>) {
        signedDays = signed
        data.forEachIndexed { index, info -> bindDay(index, info) }
    }

    /**
     * 清空子view缓存
     */
    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * 根据id找到子view
     */
    fun findCachedView(id: Int): View? {
        // Only non-null results are cached, so an id with no matching view is looked up again on
        // every call.
        var view = viewCache[id]
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    /**
     * 点击某一天监听
     */
    fun setClickListener(clickListener: (Int, JSignListInfo) -> Unit) {
        this.clickListener = clickListener
    }
}
