/*
 * The private constructor makes INSTANCE the only instance that can exist.
 */
package lang;

/** The "no value" result of the callbacks that return nothing (their kotlin.Unit; the callers type it as UnitValue). */
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }
}
