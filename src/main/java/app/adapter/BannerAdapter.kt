/*
 * Shows a single auto-looping image carousel as one row of a RecyclerView. The carousel is set up
 * once, when the holder is created, and shares the adapter's banners list with an inner image
 * adapter that loads each entry's thumb with Glide. Binding hands the same list to the carousel
 * again. A click first posts the user info to the application's data view model when the user is
 * logged in, then lets the tapped entry jump from the activity.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.binding.BannerBinding
import app.config.UserInfoHolder
import com.bumptech.glide.Glide
import com.quaravel.juba.JMyApplication
import com.quaravel.juba.R
import com.quaravel.juba.entity.JVideoHomeBannerInfo
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener

class BannerAdapter(val activity: FragmentActivity) :
    RecyclerView.Adapter<BannerAdapter.BannerHolder>() {
    /**
     * Passed by reference to BannerItemAdapter in initBanner, so callers fill this list and then
     * trigger a bind for the carousel to show it.
     */
    var banners = arrayListOf<JVideoHomeBannerInfo>()
    lateinit var binding: BannerBinding
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerHolder {
        binding = BannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        initBanner()
        return BannerHolder(binding)
    }

    fun initBanner() {
        // Registers the carousel with the activity's lifecycle, then attaches the image adapter,
        // the circle indicator and its colors, and turns on auto-looping.
        binding.bannerView.addBannerLifecycleObserver(activity)
            .setAdapter(BannerItemAdapter(banners))
            .setIndicator(CircleIndicator(activity))
            .setIndicatorNormalColorRes(R.color.C_B3B3B3)
            .setIndicatorSelectedColorRes(R.color.C_E60012)
            .isAutoLoop(true)
        binding.bannerView.adapter.setOnBannerListener(object : OnBannerListener<JVideoHomeBannerInfo> {
            override fun OnBannerClick(data: JVideoHomeBannerInfo?, position: Int) {
                val userInfo = UserInfoHolder.getUserInfo()
                // The user info is republished only when logged in, but the jump happens either
                // way; a null entry skips the jump.
                if (userInfo.isLogin) {
                    JMyApplication.requireApplication().dataViewModel.jUserInfo.postValue(userInfo)
                }
                data?.jump(activity)

            }
        })
    }

    override fun onBindViewHolder(holder: BannerHolder, position: Int) {
        binding.bannerView.setDatas(banners)
    }

    override fun getItemCount(): Int {
        return 1
    }

    inner class BannerHolder(val binding: BannerBinding) : RecyclerView.ViewHolder(binding.root)
    class BannerItemAdapter(list: ArrayList<JVideoHomeBannerInfo>) :
        BannerImageAdapter<JVideoHomeBannerInfo>(list) {
        override fun onBindView(
            holder: BannerImageHolder?,
            data: JVideoHomeBannerInfo?,
            position: Int,
            size: Int
        ) {
            holder?.let {
                Glide.with(it.itemView).load(data?.thumb).centerCrop().into(holder.imageView)
            }

        }
    }
}
