package f6

public class c_2(jClass: Class<*>) : h6.b_2<Any>, b_2 {

    @JvmField
    public val a: Class<*> = jClass

    override fun a(): Class<*> = a

    /**
     * Equality compares the results of a6.b_2.e, and hashCode uses the same value so the two stay
     * consistent.
     */
    override fun equals(other: Any?): Boolean =
        other is c_2 && a6.b_2.e(this) == a6.b_2.e(other as h6.b_2<*>)

    override fun hashCode(): Int = a6.b_2.e(this).hashCode()

    override fun toString(): String = a.toString() + " (Kotlin reflection is not available)"
}
