/*
 * Supplies one fixed search box row. Tapping it logs an analytics event and opens the video search
 * activity from the tapped view's context.
 */
package app.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.SearchEntryBinding
import com.quaravel.juba.JMyApplication
import com.quaravel.juba.ui.search.JJVideoSearchActivity

class SearchEntryAdapter : RecyclerView.Adapter<SearchEntryAdapter.EntryHolder>() {
    lateinit var binding: SearchEntryBinding
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EntryHolder {
        binding =
            SearchEntryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The listener is set once, at creation, and onBindViewHolder has nothing to bind because
        // the row carries no data.
        binding.searchBox.setOnClickListener {
            it?.let {
                JMyApplication.requireAnalytics()
                    .logEvent("搜索点击量")
                it.context.startActivity(Intent(it.context, JJVideoSearchActivity::class.java))
            }

        }
        return EntryHolder(binding)
    }

    override fun onBindViewHolder(holder: EntryHolder, position: Int) {
    }

    override fun getItemCount(): Int {
        // The count is fixed at one, so the row shows even when no other content is present.
        return 1
    }

    inner class EntryHolder(val binding: SearchEntryBinding) :
        RecyclerView.ViewHolder(binding.root)
}
