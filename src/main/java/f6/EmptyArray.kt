/*
 * Holds one shared zero-length array of nullable elements for reuse.
 */
package f6

public object EmptyArray {
    @JvmField
    public val a: Array<Any?> = arrayOfNulls(0)
}
