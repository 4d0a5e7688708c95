/*
 * A single-method function type taking two arguments, which lambdas can implement.
 */
package e6

fun interface Function2<P1, P2, out R> {
    fun invoke(p1: P1, p2: P2): R
}
