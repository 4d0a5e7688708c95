/*
 * A single-method function type taking one argument, which lambdas can implement.
 */
package e6

fun interface Function1<P1, out R> {
    fun invoke(p1: P1): R
}
