/*
 * Activity base whose onCreate inflates the subclass layout and makes it the content. It then
 * builds the presenter from the first type argument through createPresenter and calls initView,
 * initListeners and initData in that order.
 */
package base

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.android.baselib.ui.base.createPresenter
import com.android.baselib.ui.base.typeArgument

/** Activity base: sets the layout, creates the presenter named by the type argument, then runs the hooks. */
abstract class BaseVideoActivity<P> : AppCompatActivity() {
    var presenter: P? = null

    abstract fun getLayoutId(): Int
    abstract fun initView(savedInstanceState: Bundle?, rootView: View?)
    abstract fun initListeners()
    abstract fun initData(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent, so the root's own layout parameters are dropped, and
        // setContentView(View) sizes it to fill the window.
        val root = layoutInflater.inflate(getLayoutId(), null)
        setContentView(root)
        presenter = createPresenter(typeArgument(javaClass, 0), this)
        initView(savedInstanceState, root)
        initListeners()
        initData(savedInstanceState)
    }

    companion object {
        /**
         * Static for Java callers, forwarding to the shared common.showToast.
         */
        @JvmStatic
        fun showToast(message: String) = common.showToast(message)
    }
}
