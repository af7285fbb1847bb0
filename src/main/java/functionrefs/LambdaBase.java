/*
 * Lets Java classes act as kotlin function objects by fixing their arity.
 */
package functionrefs;

import kotlin.jvm.internal.Lambda;

/** A Java function object of the given arity (kotlin's Lambda). */
public abstract class LambdaBase extends Lambda {
    public LambdaBase(int arity) {
        super(arity);
    }
}
