package com.android.ntduc.baseui

/*
 * Other names under which screens extend the base classes; each has the base's contract and hook
 * order (updateE2E, loadAds, initView, addEvent, addObservers, initData).
 */

typealias BindingFragment<T> = BaseFragment<T>

typealias BaseFragmentV2<T> = BaseFragment<T>

typealias BaseFragmentNoAds<T> = BaseFragment<T>

/**
 * Hilt_SplashActivity, generated for SplashActivity, extends BaseActivity: the two are one class.
 */
typealias BaseSplashActivity<T> = BaseActivity<T>
