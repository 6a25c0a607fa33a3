/*
 * Fragment counterpart of BindingActivity that uses the same reflection helpers. The binding and a
 * fresh presenter are made each time the view is created, and the hooks run from onViewCreated.
 * The presenter's view link is cut in onDestroyView.
 */
package com.android.baselib.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Fragment base: inflates [getLayoutId] into the binding class named by the second type argument, creates the
 * presenter named by the first, then runs initView, initListeners, initData and loadData once the view exists.
 */
abstract class BindingFragment<P, B> : Fragment() {
    private var mBinding: B? = null
    private var mPresenter: P? = null
    val binding: B get() = mBinding as B
    val presenter: P get() = mPresenter as P

    abstract fun getLayoutId(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated against container without attaching, so the root keeps its layout parameters
        // and the fragment manager adds it itself.
        val root = inflater.inflate(getLayoutId(), container, false)
        mBinding = bindView(typeArgument(javaClass, 1), root)
        // A new presenter is made on every view creation, for example when the fragment returns
        // from the back stack.
        mPresenter = createPresenter(typeArgument(javaClass, 0), this)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListeners()
        initData()
        loadData()
    }

    open fun initView() {}
    open fun initListeners() {}
    open fun initData() {}
    open fun loadData() {}

    override fun onDestroyView() {
        (mPresenter as? p7.BasePresenter<Any>)?.view = null
        super.onDestroyView()
    }
}
