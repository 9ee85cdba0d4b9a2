/*
 * Pairs a decoded character value and its checksum portion, both held by the DataCharacter base,
 * with the FinderPattern it was read alongside.
 */
package app.barcode;

import com.google.zxing.oned.rss.DataCharacter;
import com.google.zxing.oned.rss.FinderPattern;

/**
 * Represents a data character for a finder pattern
 */
public final class FinderDataCharacter extends DataCharacter {
    public final FinderPattern finderPattern;
    public int value;

    public FinderDataCharacter(int value, int checksumPortion, FinderPattern finderPattern) {
        super(value, checksumPortion);
        this.finderPattern = finderPattern;
    }
}
