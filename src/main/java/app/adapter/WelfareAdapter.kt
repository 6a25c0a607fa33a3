/*
 * Binds task rows for a rewards list. The title follows the app's lang_type string. The action
 * button either reports the task id to onClickListener or starts the task. A progress bar appears
 * only for tasks that have a target.
 */
package app.adapter

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import app.base.BaseBindingAdapter
import app.binding.WelfareItemBinding
import com.quaravel.juba.JMyApplication
import com.quaravel.juba.R
import com.quaravel.juba.entity.JWelfareInfo

class WelfareAdapter(context: Context) :
    BaseBindingAdapter<JWelfareInfo>(1, R.layout.item_welfare) {
    var onClickListener: ((id: Int) -> Unit)? = null
    var context: Context? = context
    override fun convertItem(binding: ViewDataBinding, item: JWelfareInfo, position: Int) {
        super.convertItem(binding, item, position)
        val welfareBinding = binding as WelfareItemBinding
        val langType = JMyApplication.requireApplication()
            .activityResources.getString(R.string.lang_type)
        // A lang_type of "2" picks title_en; every other value falls back to title_tw.
        if (langType == "2") {
            welfareBinding.taskNameText.text = item.title_en
        } else {
            welfareBinding.taskNameText.text = item.title_tw
        }
        welfareBinding.goTaskText.setOnClickListener {
            // Status 1 goes to the callback with the task id; any other status calls goTask with
            // the stored context.
            if (item.getTask_status() == 1) {
                onClickListener?.invoke(item.getId())
            } else {
                item.goTask(context)
            }
        }
        // Multi-time tasks show speed out of times, for example 2 of 5. Otherwise, task_identify 9
        // shows read_time out of unit_num, and all other tasks hide the bar.
        if (item.getTimes() > 1) {
            welfareBinding.progressLayout.visibility = View.VISIBLE
            welfareBinding.progressBar.max = item.getTimes()
            welfareBinding.progressBar.progress = item.getSpeed()
        } else if (item.getTask_identify() == 9) {
            welfareBinding.progressLayout.visibility = View.VISIBLE
            welfareBinding.progressBar.max = item.getUnit_num()
            welfareBinding.progressBar.progress = item.getRead_time()
        } else {
            welfareBinding.progressLayout.visibility = View.GONE
        }
    }
}
