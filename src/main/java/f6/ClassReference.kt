package f6

public abstract class ClassReference(jClass: Class<*>) : kotlin.reflect.KClass<Any>, kotlin.jvm.internal.ClassBasedDeclarationContainer {

    @JvmField
    public val a: Class<*> = jClass

    override val jClass: Class<*> get() = a

    /**
     * Equality compares the javaObjectType of both, and hashCode uses the same value so the two stay
     * consistent.
     */
    override fun equals(other: Any?): Boolean =
        other is ClassReference && this.javaObjectType == (other as kotlin.reflect.KClass<*>).javaObjectType

    override fun hashCode(): Int = this.javaObjectType.hashCode()

    override fun toString(): String = a.toString() + " (Kotlin reflection is not available)"
}
