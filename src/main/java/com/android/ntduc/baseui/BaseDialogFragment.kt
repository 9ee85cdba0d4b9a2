/*
 * Base class for data-binding dialog fragments. A subclass passes a layout and an optional
 * gravity, and the layout is inflated into a binding that exists only between onCreateView and
 * onDestroyView. onViewCreated makes the window fill the screen with a transparent background,
 * then runs the initView, addEvent, addObservers and initData hooks in that order. Cancel and
 * dismiss both call hideNavigationBar before the optional listeners, and show returns early when
 * the dialog is already visible.
 */
package com.android.ntduc.baseui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.android.ntduc.extensions.activity.hideNavigationBar
import com.android.ntduc.extensions.language.LocaleManager
import timber.log.Timber

abstract class BaseDialogFragment<T : ViewDataBinding>(
    @LayoutRes private val contentLayoutId: Int,
    private val gravity: Int = Gravity.CENTER
) : DialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; read it through binding, which throws
     * outside that window.
     */
    private var _binding: T? = null
    private var bindingComponent: DataBindingComponent? = DataBindingUtil.getDefaultComponent()

    /**
     * Called by the dialog's cancel listener, after hideNavigationBar has been tried.
     */
    var onCancelListener: (() -> Unit)? = null
    /**
     * Called by dismiss only while the fragment is visible, before super.dismiss.
     */
    var onDismissListener: (() -> Unit)? = null

    /**
     * Runs block with the binding as receiver and returns that binding, so it throws in the same
     * cases as binding.
     */
    inline fun binding(block: T.() -> Unit): T {
        return binding.apply(block)
    }

    override fun dismiss() {
        // runCatching means a failure in hideNavigationBar never stops the dismissal.
        runCatching {
            hideNavigationBar()
        }
        // When the fragment is not visible, nothing happens and the listener is not called; if the
        // listener throws, super.dismiss is skipped and the exception is only printed.
        if (isVisible) {
            try {
                onDismissListener?.invoke()
                super.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    val binding: T
        get() {
            return _binding ?: throw IllegalStateException(
                "DialogFragment $this binding cannot be accessed before " +
                        "onCreateView() or after onDestroyView()"
            )
        }

    override fun onAttach(context: Context) {
        Timber.d("$this onAttach")
        // The base class receives the context returned by LocaleManager.getNewContext instead of
        // the one the system passed in.
        super.onAttach(LocaleManager.getNewContext(context))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d("$this onCreate $savedInstanceState")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Timber.d("$this onCreateView")
        // attachToParent is false because the dialog attaches the returned root view itself.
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
        dialog?.apply {
            window?.apply {
                // A transparent background and a match_parent window let the layout's own
                // background and the gravity decide how the dialog looks.
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // attributes is read, changed and assigned back, because the assignment is what
                // applies the new gravity to the window.
                val params = attributes
                params.gravity = gravity
                attributes = params
                // Any touch on the window hides the keyboard; the listener returns false, so the
                // touch still goes on to normal handling.
                decorView.setOnTouchListener { view: View, event: MotionEvent ->
                    hideKeyboardOnTouch(
                        view,
                        event
                    )
                }
            }
            setOnCancelListener { runCancelCallbacks() }
        }
        // The hooks run only after the window is configured, so they see its final size and
        // gravity.
        initView(savedInstanceState)
        addEvent(savedInstanceState)
        addObservers(savedInstanceState)
        initData(savedInstanceState)
    }

    open fun initView(savedInstanceState: Bundle?) {}
    open fun addEvent(savedInstanceState: Bundle?) {}
    open fun addObservers(savedInstanceState: Bundle?) {}
    open fun initData(savedInstanceState: Bundle?) {}

    fun show(manager: FragmentManager) {
        // Passes the fragment's own tag, which is null when the fragment has never been added.
        this.show(manager, tag)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        if (this.isVisible) return
        try {
            // The removal is committed before super.show queues its own add. Any exception from
            // either step is printed and swallowed.
            manager.beginTransaction().remove(this).commit()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun runCancelCallbacks() {
        kotlin.runCatching {
            hideNavigationBar()
        }
        onCancelListener?.invoke()
    }

    private fun hideKeyboardOnTouch(
        view: View,
        event: MotionEvent
    ): Boolean {
        // Only ACTION_DOWN hides the keyboard. requireContext throws if the fragment is detached
        // at that moment.
        if (event.action == MotionEvent.ACTION_DOWN) {
            val inputMethodManager =
                requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
        return false
    }
}
