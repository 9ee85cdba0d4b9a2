/*
 * Builds extractor arrays for one container format per instance. The selector fixed in the
 * constructor picks which extractor class's static factory createExtractors() calls, and the array
 * is returned as that factory gives it.
 */
package androidx.media3.extractor;

import androidx.media3.extractor.amr.AmrExtractor;
import androidx.media3.extractor.flac.FlacExtractor;
import androidx.media3.extractor.flv.FlvExtractor;
import androidx.media3.extractor.mkv.MatroskaExtractor;
import androidx.media3.extractor.mp3.Mp3Extractor;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.ogg.OggExtractor;
import androidx.media3.extractor.ts.Ac3Extractor;
import androidx.media3.extractor.ts.Ac4Extractor;
import androidx.media3.extractor.ts.AdtsExtractor;
import androidx.media3.extractor.ts.PsExtractor;
import androidx.media3.extractor.ts.TsExtractor;
import androidx.media3.extractor.wav.WavExtractor;

public final class b implements ExtractorsFactory {

    // Selects which container format's extractors are created.
    public final int a;

    /**
     * Values 0 to 13 have their own case; 14 and any other value, negatives included, produce WAV
     * extractors.
     */
    public b(int i) {
        this.a = i;
    }

    @Override
    public final Extractor[] createExtractors() {
        // The static factory is called again on each call; this class keeps no array of its own.
        switch (this.a) {
            case 0:
                // Selector 0 calls the interface's own static helper rather than a concrete
                // extractor class.
                return ExtractorsFactory.a();
            case 1:
                return AmrExtractor.a();
            case 2:
                return FlacExtractor.a();
            case 3:
                return FlvExtractor.a();
            case 4:
                return MatroskaExtractor.a();
            case 5:
                return Mp3Extractor.a();
            case 6:
                return FragmentedMp4Extractor.a();
            case 7:
                return Mp4Extractor.a();
            case 8:
                return OggExtractor.a();
            case 9:
                return Ac3Extractor.a();
            case 10:
                return Ac4Extractor.a();
            case 11:
                return AdtsExtractor.a();
            case 12:
                return PsExtractor.a();
            case 13:
                // Unlike the other cases, this one calls helper b on TsExtractor, not a.
                return TsExtractor.b();
            default:
                return WavExtractor.a();
        }
    }
}
