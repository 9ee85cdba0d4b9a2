/*
 * Extensions that inflate a data-binding layout using the ViewGroup's context and the group as
 * parent. By default the view is not attached to the group.
 */
package com.android.ntduc.baseui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

fun <T : ViewDataBinding> ViewGroup.binding(
    @LayoutRes layoutRes: Int,
    attachToParent: Boolean = false
): T = DataBindingUtil.inflate(
    LayoutInflater.from(context),
    layoutRes,
    this,
    attachToParent
)

/**
 * Inflates the same way, then runs block on the binding before returning it.
 */
inline fun <reified T : ViewDataBinding> ViewGroup.binding(
    @LayoutRes layoutRes: Int,
    attachToParent: Boolean = false,
    block: T.() -> Unit
): T = binding<T>(layoutRes, attachToParent).apply(block)
