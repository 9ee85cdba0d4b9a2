/*
 * Provides a data-bound base activity whose layout is set lazily through DataBindingUtil the first
 * time binding is read, and the context-available listener forces that read during creation.
 * Contexts are wrapped by LocaleManager. onCreate runs a fixed order of empty hooks (edge-to-edge
 * update, ads, views, events, observers, data) between postponing and starting the enter
 * transition. Every lifecycle step is logged with Timber, the navigation bar is hidden on each
 * resume, and the binding is unbound on destroy.
 */
package com.android.ntduc.baseui

import android.content.Context
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.android.ntduc.extensions.activity.hideNavigationBar
import com.android.ntduc.extensions.language.LocaleManager
import kotlin.LazyThreadSafetyMode
import timber.log.Timber

abstract class BaseActivity<T : ViewDataBinding>(
    @LayoutRes private val contentLayoutId: Int
) : AppCompatActivity() {

    private var bindingComponent: DataBindingComponent? = DataBindingUtil.getDefaultComponent()

    /**
     * NONE adds no synchronization, so the first read of binding must not race between threads.
     */
    private val bindingDelegate = lazy(LazyThreadSafetyMode.NONE) {
        DataBindingUtil.setContentView<T>(this, contentLayoutId, bindingComponent)
    }

    val binding: T by bindingDelegate

    init {
        addOnContextAvailableListener {
            // Reading binding here is what calls setContentView, so the view hierarchy exists
            // before any subclass hook in onCreate runs.
            binding.notifyChange()
        }
    }

    inline fun binding(block: T.() -> Unit): T = binding.apply(block)

    override fun attachBaseContext(newBase: Context) {
        Timber.d("$this attachBaseContext")
        super.attachBaseContext(LocaleManager.getNewContext(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d("$this onCreate $savedInstanceState")
        super.onCreate(savedInstanceState)
        postponeEnterTransition()
        enableEdgeToEdge()
        updateE2E(savedInstanceState)
        loadAds(savedInstanceState)
        initView(savedInstanceState)
        addEvent(savedInstanceState)
        addObservers(savedInstanceState)
        initData(savedInstanceState)
        startPostponedEnterTransition()
    }

    override fun onDestroy() {
        Timber.d("$this onDestroy")
        super.onDestroy()

        // Reading binding here cannot inflate the layout late, because the listener already forced
        // it during creation.
        binding.unbind()
    }

    override fun onPause() {
        Timber.d("$this onPause")
        super.onPause()
    }

    override fun onResume() {
        Timber.d("$this onResume")
        super.onResume()
        hideNavigationBar()
    }

    override fun onStart() {
        Timber.d("$this onStart")
        super.onStart()
    }

    override fun onStop() {
        Timber.d("$this onStop")
        super.onStop()
    }

    open fun updateE2E(savedInstanceState: Bundle?) {

    }

    open fun loadAds(savedInstanceState: Bundle?) {

    }

    open fun initView(savedInstanceState: Bundle?) {

    }

    open fun addEvent(savedInstanceState: Bundle?) {

    }

    open fun addObservers(savedInstanceState: Bundle?) {

    }

    open fun initData(savedInstanceState: Bundle?) {

    }
}
