/*
 * Holds the reflection helpers shared by BindingActivity and BindingFragment. typeArgument reads a
 * class from the screen's generic superclass, bindView turns the inflated root into that binding
 * class, and createPresenter builds the presenter and points its view at the screen. In bindView
 * only failed lookups fall through to the next option; an exception thrown inside bind or the
 * constructor itself propagates.
 */
package com.android.baselib.ui.base

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Activity base: inflates [layoutId] into the binding class named by the second type argument, creates the
 * presenter named by the first and hands it this screen, then runs the template hooks in order
 * initView, initListener, initData, onCreated.
 */
abstract class BindingActivity<P, B>(private val layoutId: Int) : AppCompatActivity() {
    val logTag: String = javaClass.simpleName
    private var mBinding: B? = null
    private var mPresenter: P? = null

    @get:JvmName("binding") val binding: B get() = mBinding as B
    @get:JvmName("presenter") val presenter: P get() = mPresenter as P
    fun getBinding(): B = binding
    fun requireBinding(): B = binding
    fun getPresenter(): P = presenter
    fun requirePresenter(): P = presenter
    /**
     * Returns null once the activity is finishing or destroyed, letting callers skip work on a
     * screen that is going away.
     */
    fun hostActivity(): Activity? = if (isFinishing || isDestroyed) null else this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(layoutId, null)
        mBinding = bindView(typeArgument(javaClass, 1), root)
        setContentView(root)
        // Created after the content is set, so every hook below can use both binding and
        // presenter.
        mPresenter = createPresenter(typeArgument(javaClass, 0), this)
        onContentCreated(savedInstanceState, root)
        initView()
        initListener()
        initData()
        onCreated(savedInstanceState)
    }

    open fun onContentCreated(savedInstanceState: Bundle?, contentView: View?) {}
    open fun initView() {}
    open fun initListener() {}
    open fun initData() {}
    open fun onCreated(savedInstanceState: Bundle?) {}
    open fun showLoading() {}
    open fun hideLoading() {}
    fun dismissLoading() = hideLoading()

    /**
     * Clears the presenter's link back to this activity so it no longer reaches the destroyed
     * screen.
     */
    override fun onDestroy() {
        (mPresenter as? p7.BasePresenter<Any>)?.view = null
        super.onDestroy()
    }
}

/** The class standing at [index] in the first generic superclass of [cls] that has type arguments. */
internal fun typeArgument(cls: Class<*>, index: Int): Class<*> {
    // Walks up from cls. For HomeActivity : BindingActivity<HomePresenter, HomeBinding>, the first
    // step finds both arguments and index 1 gives HomeBinding, while a subclass of HomeActivity
    // climbs one more level.
    var c: Class<*>? = cls
    while (c != null) {
        val t = c.genericSuperclass
        if (t is ParameterizedType && t.actualTypeArguments.size > index) return raw(t.actualTypeArguments[index])
        c = c.superclass
    }
    // Reached only when no superclass carries that many arguments; error throws
    // IllegalStateException.
    error("no type argument $index on $cls")
}

/**
 * A parameterized argument reduces to its raw class, for example List<String> to List; any other
 * Type must already be a Class.
 */
private fun raw(t: Type): Class<*> = if (t is ParameterizedType) t.rawType as Class<*> else t as Class<*>

/** B's static bind(View); else its (DataBindingComponent, View) constructor; else the data-binding mapper. */
@Suppress("UNCHECKED_CAST")
internal fun <B> bindView(cls: Class<*>, root: View): B = (runCatching { cls.getMethod("bind", View::class.java) }.getOrNull()?.invoke(null, root)
    ?: runCatching { cls.getConstructor(androidx.databinding.DataBindingComponent::class.java, View::class.java) }.getOrNull()?.newInstance(null, root)
    ?: androidx.databinding.DataBindingUtil.bind<androidx.databinding.ViewDataBinding>(root)) as B

/**
 * Needs an accessible no-argument constructor, and a p7.BasePresenter gets its view set before the
 * instance is returned.
 */
@Suppress("UNCHECKED_CAST")
internal fun <P> createPresenter(cls: Class<*>, view: Any): P =
    (cls.getDeclaredConstructor().newInstance() as P).also { (it as? p7.BasePresenter<Any>)?.view = view }
