/*
 * Immutable pair of float coordinates whose equality and hashing use truncated decimal digits, so
 * points that differ only past the hundredths compare equal.
 */
package com.torderen.tool.data;

/**
 * Logical representation of a two dimensional point using floats.
 */
public class FloatPoint {

    public final float x;

    public final float y;

    public FloatPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public int hashCode() {
        // Truncates each coordinate to tenths before combining them: (2.37, 1.5) gives 23 * 5041 +
        // 15.
        return (int) (x * 10.f) * 71 * 71 + (int) (y * 10.f);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || !(o instanceof FloatPoint)) {
            return false;
        }
        FloatPoint f = (FloatPoint) o;
        // Compares coordinates truncated to hundredths, so x values of 1.234 and 1.239 count as
        // equal.
        if ((int) (x * 100.f) != (int) (f.x * 100.f)
                || (int) (y * 100.f) != (int) (f.y * 100.f)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Prints one truncated decimal and adds the sign on its own, so -2.37 shows as -2.3 and
        // -0.5 keeps its minus sign.
        return "(" + (x < 0 ? "-" : "") + (int) Math.abs(x) + "." + (int) (Math.abs(x) * 10.f) % 10
            + ", " + (y < 0 ? "-" : "") + (int) Math.abs(y)
            + "." + (int) (Math.abs(y) * 10.f) % 10 + ")";
    }

}
