package kc;

/** A function object of the app; arity is the number of arguments it takes. */
public abstract class i_2 {
    public final int arity;

    public i_2(int arity) {
        this.arity = arity;
    }
}
