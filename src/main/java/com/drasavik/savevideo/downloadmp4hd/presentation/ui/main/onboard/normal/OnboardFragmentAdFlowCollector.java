/*
 * Places ad views emitted by a Kotlin flow into OnboardFragment's layout containers. The type set
 * at construction fixes how each value is cast, so a collector must only collect a flow of the
 * matching shape, or emit throws ClassCastException. Native ads go to the small or big native
 * container according to the pair's flag. Banners go to the banner container and are also handed
 * to the fragment. A null view leaves the layout untouched.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.onboard.normal;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAdView;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

// Type 0 collects (isSmall, native ad view) pairs; any other type collects banner ad views.
public final class OnboardFragmentAdFlowCollector implements FlowCollector {
    public final int type;
    public final OnboardFragment fragment;

    public OnboardFragmentAdFlowCollector(OnboardFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (type) {
            case 0:
                {
                    Pair pair = (Pair) value;
                    // Unboxing the flag means a pair holding a null flag would throw
                    // NullPointerException here.
                    boolean isSmall = (Boolean) pair.component1();
                    NativeAdView view = (NativeAdView) pair.component2();
                    Unit unit;
                    if (view == null) {
                        unit = Unit.INSTANCE;
                    } else {
                        if (isSmall) {
                            // Clearing the container first keeps one ad per container. It also
                            // detaches the same view if it is emitted again, since addView rejects
                            // a view that already has a parent.
                            fragment.getBinding().containerNativeSmall.removeAllViews();
                            fragment.getBinding().containerNativeSmall.addView(view);
                        } else {
                            fragment.getBinding().containerNativeBig.removeAllViews();
                            fragment.getBinding().containerNativeBig.addView(view);
                        }
                        unit = Unit.INSTANCE;
                    }
                    return unit;
                }
            default:
                {
                    AdView view = (AdView) value;
                    Unit unit;
                    if (view == null) {
                        unit = Unit.INSTANCE;
                    } else {
                        // The fragment keeps this banner reference before the banner is shown.
                        fragment.setAdView(view);
                        fragment.getBinding().containerBanner.removeAllViews();
                        fragment.getBinding().containerBanner.addView(view);
                        unit = Unit.INSTANCE;
                    }
                    return unit;
                }
        }
    }
}
