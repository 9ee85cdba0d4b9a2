/*
 * Base class for data-binding fragments, with the same binding window as the dialog base: created
 * in onCreateView, released in onDestroyView. An IS_SHARED_ELEMENT argument turns on
 * shared-element transitions. Every fragment postpones its enter transition until the view's first
 * pre-draw, so the hooks can fill the content before it animates. hideNavigationBar runs on each
 * resume.
 */
package com.android.ntduc.baseui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.view.doOnPreDraw
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.transition.TransitionInflater
import com.android.ntduc.extensions.activity.hideNavigationBar
import com.android.ntduc.extensions.language.LocaleManager
import timber.log.Timber

abstract class BaseFragment<T : ViewDataBinding>(
    @LayoutRes private val contentLayoutId: Int
) : Fragment() {

    private var _binding: T? = null
    private var bindingComponent: DataBindingComponent? = DataBindingUtil.getDefaultComponent()

    inline fun binding(block: T.() -> Unit): T {
        return binding.apply(block)
    }

    @Suppress("UNCHECKED_CAST")
    val binding: T
        get() {
            // Throws when read before onCreateView or after onDestroyView, so hooks and listeners
            // must only touch it while the view exists.
            return _binding ?: throw IllegalStateException(
                "Fragment $this binding cannot be accessed before " +
                        "onCreateView() or after onDestroyView()"
            )
        }

    override fun onAttach(context: Context) {
        Timber.d("$this onAttach")
        super.onAttach(LocaleManager.getNewContext(context))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d("$this onCreate $savedInstanceState")
        super.onCreate(savedInstanceState)
        // Missing arguments and a missing key both count as false. For example, arguments holding
        // IS_SHARED_ELEMENT=true give a move shared enter, no shared return and a slide_bottom
        // return.
        val isSharedElement = arguments?.getBoolean("IS_SHARED_ELEMENT", false) ?: false
        if (isSharedElement) {
            sharedElementEnterTransition =
                TransitionInflater.from(requireContext()).inflateTransition(android.R.transition.move)
            sharedElementReturnTransition = null
            returnTransition =
                TransitionInflater.from(requireContext()).inflateTransition(android.R.transition.slide_bottom)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Timber.d("$this onCreateView")
        _binding = DataBindingUtil.inflate(
            inflater,
            contentLayoutId,
            container,
            false,
            bindingComponent
        )
        return binding.root
    }

    override fun onDestroy() {
        Timber.d("$this onDestroy")
        super.onDestroy()
    }

    override fun onDestroyView() {
        Timber.d("$this onDestroyView")
        super.onDestroyView()
        // Unbinding and then nulling makes any later binding access throw instead of reaching a
        // destroyed view.
        _binding?.unbind()
        _binding = null
    }

    override fun onPause() {
        Timber.d("$this onPause")
        super.onPause()
    }

    override fun onResume() {
        Timber.d("$this onResume")
        super.onResume()
        // Runs after super.onResume, every time the fragment becomes resumed again, not just the
        // first time.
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Timber.d("$this onViewCreated $savedInstanceState")
        super.onViewCreated(view, savedInstanceState)
        // Postponed for every fragment, not only shared-element ones; the doOnPreDraw at the end
        // starts it again.
        postponeEnterTransition()
        // Hook order: updateE2E, loadAds, initView, addEvent, addObservers, initData. All of them
        // run before the view is drawn.
        updateE2E(savedInstanceState)
        loadAds(savedInstanceState)
        initView(savedInstanceState)
        addEvent(savedInstanceState)
        addObservers(savedInstanceState)
        initData(savedInstanceState)
        // doOnPreDraw fires once, just before the first draw, so the transition starts with the
        // content the hooks set up.
        view.doOnPreDraw { startPostponedEnterTransition() }
    }

    open fun updateE2E(savedInstanceState: Bundle?) {}
    open fun loadAds(savedInstanceState: Bundle?) {}
    open fun initView(savedInstanceState: Bundle?) {}
    open fun addEvent(savedInstanceState: Bundle?) {}
    open fun addObservers(savedInstanceState: Bundle?) {}
    open fun initData(savedInstanceState: Bundle?) {}
}
