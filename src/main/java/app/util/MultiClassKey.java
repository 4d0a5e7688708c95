/*
 * Value key made of two required classes and an optional third, with equals and hashCode covering
 * all three so that it works as a hash-map key.
 */
package app.util;


import com.bumptech.glide.util.Util;

/**
 * Key made of two classes and an optional third one.
 */

public class MultiClassKey {
    /**
     * first and second must be non-null before equals or hashCode is called, because both methods
     * dereference them; third may be null.
     */
    public Class<?> first;
    public Class<?> second;
    public Class<?> third;

    /**
     * Leaves all three fields null; callers set them before using the key.
     */
    public MultiClassKey() {

    }

    @Override
    public String toString() {
        // The text names only first and second.
        return new StringBuilder("MultiClassKey{")
                        .append("first=")
                        .append(first)
                        .append(", second=")
                        .append(second)
                        .append('}')
                        .toString();
    }

    public MultiClassKey(Class<?> first, Class<?> second, Class<?> third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || MultiClassKey.class != o.getClass()) {
            return false;
        }

        MultiClassKey that = (MultiClassKey) o;
        if (!first.equals(that.first)) {
            return false;
        }
        if (!second.equals(that.second)) {
            return false;
        }
        // Two null third classes count as equal, so keys without a third class still match each
        // other.
        if (!Util.bothNullOrEqual(third, that.third)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier combination, with a null third contributing 0; for example,
        // (A, B, null) hashes to 31 * (31 * hash(A) + hash(B)).
        int result = first.hashCode();
        result = 31 * result + second.hashCode();
        result = 31 * result + (third != null ? third.hashCode() : 0);
        return result;
    }
}
