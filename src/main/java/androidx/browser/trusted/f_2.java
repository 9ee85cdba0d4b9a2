/*
 * One Comparator class whose int tag, fixed at construction, selects among eighteen orderings.
 * Cases 0, 5, 12 and 13 compare the values directly, and the other cases hand the pair to a helper
 * of the compared type. The caller must pass objects of the type that the chosen case casts to, or
 * a ClassCastException follows.
 */
package androidx.browser.trusted;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.t_2;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.android.LayoutIntrinsics_androidKt;
import androidx.constraintlayout.core.utils.GridCore;
import androidx.core.text.util.LinkifyCompat;
import androidx.media3.datasource.cache.CacheSpan;
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;
import androidx.media3.extractor.metadata.mp4.SlowMotionData;

import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.instrument.anrreport.ANRHandler;
import com.facebook.internal.instrument.crashreport.CrashHandler;
import com.facebook.internal.instrument.errorreport.ErrorReportData;
import com.facebook.internal.instrument.errorreport.ErrorReportHandler;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.util.Comparator;

import kotlin.Pair;
import kotlin.uuid.Uuid;

public final class f_2 implements Comparator {
    /**
     * Tag chosen at construction: 0 to 16 pick a case, and any other value falls to the Uuid
     * comparison.
     */
    public final int b;

    public f_2(int i) {
        this.b = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.b) {
            case 0:
                byte[] bArr = (byte[]) obj;
                byte[] bArr2 = (byte[]) obj2;
                // The same reference, including two nulls, counts as equal, and a single null
                // sorts first.
                if (bArr != bArr2) {
                    if (bArr == null) {
                        return -1;
                    }
                    if (bArr2 == null) {
                        return 1;
                    }
                    // Bytes compare as signed values, so 0x80 (-128) sorts before 0x7F (127). The
                    // first difference in the common prefix decides; for example, {1,2} against
                    // {1,2,3} has no difference, so the length gap gives -1.
                    for (int i = 0; i < Math.min(bArr.length, bArr2.length); i++) {
                        byte b = bArr[i];
                        byte b2 = bArr2[i];
                        if (b != b2) {
                            return b - b2;
                        }
                    }
                    int length = bArr.length;
                    int length2 = bArr2.length;
                    return length != length2 ? length - length2 : 0;
                }
                return 0;
            case 1:
                return ComposerKt.a((t_2) obj, (t_2) obj2);
            case 2:
                return LayoutNode.a((LayoutNode) obj, (LayoutNode) obj2);
            case 3:
                return LayoutIntrinsics_androidKt.a((Pair) obj, (Pair) obj2);
            case 4:
                return GridCore.a((String) obj, (String) obj2);
            case 5:
                byte[] bArr3 = (byte[]) obj;
                byte[] bArr4 = (byte[]) obj2;
                // Unlike case 0, length decides first: {9} sorts before {1,1} because 1 - 2 is
                // negative. A null array throws NullPointerException here.
                if (bArr3.length != bArr4.length) {
                    return bArr3.length - bArr4.length;
                }
                for (int i2 = 0; i2 < bArr3.length; i2++) {
                    byte b3 = bArr3[i2];
                    byte b4 = bArr4[i2];
                    if (b3 != b4) {
                        return b3 - b4;
                    }
                }
                return 0;
            case 6:
                return LinkifyCompat.a((linkify.LinkMatch) obj, (linkify.LinkMatch) obj2);
            case 7:
                return LeastRecentlyUsedCacheEvictor.a((CacheSpan) obj, (CacheSpan) obj2);
            case 8:
                return SlowMotionData.Segment.c((SlowMotionData.Segment) obj, (SlowMotionData.Segment) obj2);
            case 9:
                return ANRHandler.b((InstrumentData) obj, (InstrumentData) obj2);
            case 10:
                return ((CrashHandler.Companion) null).b((InstrumentData) obj, (InstrumentData) obj2);
            case 11:
                return ErrorReportHandler.a((ErrorReportData) obj, (ErrorReportData) obj2);
            case 12:
                // Double.compareTo places NaN above every other value and -0.0 below 0.0, unlike
                // the < operator.
                return ((Double) obj).compareTo((Double) obj2);
            case 13:
                // Newest file first.
                return Long.compare(((File) obj2).lastModified(), ((File) obj).lastModified());
            case 14:
                return SessionReportingCoordinator.c((CrashlyticsReport.CustomAttribute) obj, (CrashlyticsReport.CustomAttribute) obj2);
            case 15:
                return CrashlyticsReportPersistence.c((File) obj, (File) obj2);
            case 16:
                return CrashlyticsReportPersistence.a((File) obj, (File) obj2);
            default:
                return Uuid.a((Uuid) obj, (Uuid) obj2);
        }
    }
}
