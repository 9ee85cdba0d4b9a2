/*
 * Provides a base bottom sheet dialog that inflates a data-binding layout in onCreateView, clears
 * it in onDestroyView, and runs the ad, view, event, observer and data hooks in that order from
 * onViewCreated. When shown, the sheet container gets a transparent background and, if
 * isFullScreen is set, full height and the expanded state. show and dismiss print exceptions
 * instead of throwing them, and they skip their work when the fragment is already visible or not
 * visible. The attach context is wrapped by LocaleManager.
 */
package com.android.ntduc.baseui

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import com.android.ntduc.extensions.activity.hideNavigationBar
import com.android.ntduc.extensions.language.LocaleManager
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import timber.log.Timber

abstract class BaseBottomSheetDialogFragment<T : ViewDataBinding>(
    @LayoutRes private val contentLayoutId: Int,
    private val isFullScreen: Boolean = false
) : BottomSheetDialogFragment() {

    /**
     * Non-null only from onCreateView until onDestroyView; binding reads it and throws
     * IllegalStateException outside that window.
     */
    private var _binding: T? = null
    private var bindingComponent: DataBindingComponent? = DataBindingUtil.getDefaultComponent()

    val binding: T
        get() = checkNotNull(_binding) {
            "BottomSheetDialogFragment $this binding cannot be accessed before onCreateView() or after onDestroyView()"
        }

    inline fun binding(block: T.() -> Unit): T = binding.apply(block)

    override fun dismiss() {
        // Failures while hiding the navigation bar are ignored so that dismissing still proceeds.
        kotlin.runCatching {
            hideNavigationBar()
        }
        // Dismisses only while visible; an exception from super.dismiss is printed rather than
        // thrown.
        if (isVisible)
            try {
                super.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
    }

    override fun onAttach(context: Context) {
        Timber.d("$this onAttach")
        super.onAttach(LocaleManager.getNewContext(context))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d("$this onCreate $savedInstanceState")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener {
            // The container is looked up in the show listener; if it is missing, nothing is
            // changed.
            dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                ?.let { view ->
                    view.setBackgroundResource(android.R.color.transparent)
                    if (isFullScreen) {
                        val layoutParams = view.layoutParams
                        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                        view.layoutParams = layoutParams
                        // MATCH_PARENT height plus STATE_EXPANDED opens the sheet at full screen
                        // height instead of its peek height.
                        BottomSheetBehavior.from(view).apply {
                            state = BottomSheetBehavior.STATE_EXPANDED
                        }
                    }
                }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Timber.d("$this onCreateView")
        _binding =
            DataBindingUtil.inflate(inflater, contentLayoutId, container, false, bindingComponent)
        return binding.root
    }

    override fun onDestroy() {
        Timber.d("$this onDestroy")
        super.onDestroy()
    }

    override fun onDestroyView() {
        Timber.d("$this onDestroyView")
        super.onDestroyView()
        // Unbinds and nulls the binding after super so this fragment does not keep the destroyed
        // view.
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
    }

    override fun onStart() {
        Timber.d("$this onStart")
        super.onStart()
    }

    override fun onStop() {
        Timber.d("$this onStop")
        super.onStop()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Timber.d("$this onViewCreated $savedInstanceState")
        super.onViewCreated(view, savedInstanceState)
        // The hooks run after the view exists, so they can use binding.
        loadAds(savedInstanceState)
        initView(savedInstanceState)
        addEvent(savedInstanceState)
        addObservers(savedInstanceState)
        initData(savedInstanceState)
    }

    fun show(manager: FragmentManager) {
        // Uses the fragment's current tag, which is null until it has been added.
        this.show(manager, this.tag)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        if (this.isVisible) return
        try {
            // A remove transaction is committed first, then super.show adds the fragment; an
            // exception from either is printed and leaves the sheet unshown.
            manager.beginTransaction().remove(this).commit()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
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
