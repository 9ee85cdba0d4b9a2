/*
 * Implements many unrelated callback interfaces in one class, and the int b set by the constructor
 * steers the methods that read it. It is a corner radius in b(Canvas...), a binding-kind selector
 * in f, and an animation resource id in v. For trusted web activities it reads signature digests
 * through the legacy signatures field and matches a package against a stored identity. Several
 * other methods give fixed answers: an empty descendants set, listeners started at once, isEmpty
 * true, and e and l returning 0 and 1.
 */
package androidx.browser.trusted;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Spannable;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.collection.SparseArrayCompat;
import androidx.core.text.PrecomputedTextCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.customview.widget.FocusStrategy$BoundsAdapter;
import androidx.customview.widget.FocusStrategy$CollectionAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.o_2;
import androidx.databinding.q_2;
import androidx.databinding.v_2;
import androidx.datastore.preferences.protobuf.r_2;

import com.airbnb.lottie.value.Keyframe;
import com.bumptech.glide.load.resource.bitmap.p_2;
import com.bumptech.glide.load.resource.bitmap.u_2;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.google.common.base.Splitter;
import com.google.common.base.c2_2;
import com.google.common.base.f2_2;

import java.io.IOException;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ReceiverValue;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import util.DigestSignatureSource;

public class d_2 implements e_2, FocusStrategy$BoundsAdapter, FocusStrategy$CollectionAdapter, androidx.databinding.c_2, r_2, com.airbnb.lottie.animation.keyframe.a_2, com.bumptech.glide.load.data.b, com.bumptech.glide.load.engine.bitmap_recycle.h_2, u_2, Lifecycle, com.bumptech.glide.manager.d_2, RequestManagerTreeNode, com.google.android.material.transition.a_2, com.google.android.material.transition.f_2, com.google.android.material.transition.platform.a_2, p_2, com.bumptech.glide.request.transition.b, f2_2, ReceiverValue {
    public int b;

    public d_2() {
        // The default value 11 falls through to the last branch of f, and it is the corner radius
        // when b(Canvas...) draws.
        this.b = 11;
    }

    public d_2(int i) {
        this.b = i;
    }

    public d_2(int i, int i2) {
        // Only the first argument matters: 8 stays 8, any other value becomes 7, and the second
        // argument is ignored.
        this.b = i != 8 ? 7 : 8;
    }

    public d_2(Object obj) {
        // The argument is ignored; b is always 17 for this constructor.
        this.b = 17;
    }

    @Override // androidx.browser.trusted.e_2
    public ArrayList a(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        // 64 is PackageManager.GET_SIGNATURES
        PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 64);
        // If any signature yields a null digest, the whole result is null rather than a partial
        // list; j counts that as no match.
        ArrayList arrayList = new ArrayList(packageInfo.signatures.length);
        for (Signature signature : packageInfo.signatures) {
            byte[] digest = DigestSignatureSource.getCertificateDigest(signature);
            if (digest == null) {
                return null;
            }
            arrayList.add(digest);
        }
        return arrayList;
    }

    @Override // com.bumptech.glide.manager.Lifecycle
    public void addListener(LifecycleListener lifecycleListener) {
        // Listeners are started at once and never stored, so removeListener has nothing to undo.
        lifecycleListener.onStart();
    }

    @Override
    public void b(Canvas canvas, RectF rectF, Paint paint) {
        // b is used as both the x and y corner radius; for example, the default 11 rounds each
        // corner with radius 11.
        canvas.drawRoundRect(rectF, this.b, this.b, paint);
    }

    @Override
    public Keyframe c() {
        throw new IllegalStateException("not implemented");
    }

    @Override // com.google.common.base.f2_2
    public c2_2 d(Splitter splitter, CharSequence charSequence) {
        return new c2_2(this, splitter, charSequence, 3);
    }

    @Override
    public float e() {
        return 0.0f;
    }

    @Override // androidx.databinding.c_2
    public v_2 f(ViewDataBinding viewDataBinding, int i, ReferenceQueue referenceQueue) {
        // b picks the listener kind: 3, 4 and 5 each build their own type, and any other value,
        // including the default 11, builds an m. Only the built object's a field is returned.
        int i2 = this.b;
        if (i2 == 3) {
            return new q_2(viewDataBinding, i, referenceQueue).a;
        }
        if (i2 == 4) {
            return new o_2(viewDataBinding, i, referenceQueue).a;
        }
        if (i2 == 5) {
            return new androidx.databinding.p_2(viewDataBinding, i, referenceQueue).a;
        }
        return new androidx.databinding.m(viewDataBinding, i, referenceQueue).a;
    }

    @Override
    public boolean g(float f) {
        throw new IllegalStateException("not implemented");
    }

    @Override // androidx.customview.widget.FocusStrategy$CollectionAdapter
    public Object get(Object obj, int i) {
        // obj must be a SparseArrayCompat whose values are AccessibilityNodeInfoCompat. Here i is
        // a position among the values, not a key, matching the count from size.
        return (AccessibilityNodeInfoCompat) ((SparseArrayCompat) obj).valueAt(i);
    }

    @Override // com.bumptech.glide.manager.RequestManagerTreeNode
    public Set getDescendants() {
        return Collections.emptySet();
    }

    @Override // kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ReceiverValue
    public KotlinType getType() {
        // Each branch throws the same exception whatever b holds, so no KotlinType is ever
        // returned.
        int i = this.b;
        if (i == 0) {
            throw new IllegalStateException("This method should not be called");
        }
        if (i == 1) {
            throw new IllegalStateException("This method should not be called");
        }
        throw new IllegalStateException("This method should not be called");
    }

    @Override
    public void h(Activity activity) {
    }

    @Override
    public boolean i(float f) {
        return false;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override // androidx.browser.trusted.e_2
    public boolean j(String str, PackageManager packageManager, g_2 identity) throws PackageManager.NameNotFoundException, IOException {
        // Same rule as in c_2: a null package name in the identity throws, and a different name
        // returns false before any lookup.
        identity.b();
        String str2 = identity.b;
        if (str2 == null) {
            throw new IllegalStateException();
        }
        if (!str.equals(str2)) {
            return false;
        }
        ArrayList list = a(packageManager, str);
        // A null list means some signature had no digest, and that is reported as no match rather
        // than as an error.
        if (list == null) {
            return false;
        }
        return identity.equals(g_2.a(str, list));
    }

    @Override
    public com.google.android.material.transition.c_2 k(float f, float f1, float f2) {
        // The start alpha is fixed at 255, and only the end alpha depends on the three floats,
        // computed by n_2.e over the range 0 to 255.
        int alpha = com.google.android.material.transition.platform.n_2.e(f1, 0, 255, f2, f);
        return new com.google.android.material.transition.c_2(255, alpha, true);
    }

    @Override
    public float l() {
        return 1.0f;
    }

    public boolean m(Spannable spannable) {
        // Only PrecomputedTextCompat instances give true; any other Spannable, and null, give
        // false.
        return spannable instanceof PrecomputedTextCompat;
    }

    @Override // androidx.customview.widget.FocusStrategy$BoundsAdapter
    public void obtainBounds(Object obj, Rect rect) {
        ((AccessibilityNodeInfoCompat) obj).getBoundsInParent(rect);
    }

    @Override // com.bumptech.glide.manager.Lifecycle
    public void removeListener(LifecycleListener lifecycleListener) {
    }

    @Override // androidx.customview.widget.FocusStrategy$CollectionAdapter
    public int size(Object obj) {
        return ((SparseArrayCompat) obj).size();
    }

    @Override
    public Animation v(Context context) {
        // Here b is taken as an animation resource id and loaded from the given context.
        return AnimationUtils.loadAnimation(context, this.b);
    }
}
