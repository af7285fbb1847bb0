/*
 * Lets Java code build kotlin function references that name a method of owner, passing arity, name
 * and signature through with flags 0.
 */
package functionrefs;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** A function object that stands for a named method of owner (kotlin's FunctionReferenceImpl). */
public abstract class MethodReference extends FunctionReferenceImpl {
    public MethodReference(int arity, Class owner, String name, String signature) {
        super(arity, owner, name, signature, 0);
    }
}
