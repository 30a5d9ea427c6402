/*
 * Mutable pair of nullable Integers with equality and hashing that accept null on either side.
 */
package com.torderen.tool.data;

/**
 * Pair of nullable integers.
 */
public class PairInt {

    public Integer first;

    public Integer second;

    public PairInt(Integer first, Integer second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public int hashCode() {
        // Null counts as 0 here, so (null, 5) and (0, 5) share a hash although they are not equal;
        // (2, 3) hashes to 2 * 5041 + 3.
        return (first == null ? 0 : first.intValue()) * 71 * 71 + (second == null ? 0 : second.intValue());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PairInt)) {
            return false;
        }
        PairInt other = (PairInt) o;
        // Each side matches only when both values are null or both hold equal values.
        return (first == null ? other.first == null : first.equals(other.first))
                && (second == null ? other.second == null : second.equals(other.second));
    }

    @Override
    public String toString() {
        return "PairInt(" + first + "," + second + ")";
    }

}
