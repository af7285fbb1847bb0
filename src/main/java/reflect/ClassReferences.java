/*
 * Turns a Java Class into its Kotlin KClass through the Kotlin runtime's Reflection helper.
 */
package reflect;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ClassReferences {
    public static KClass of(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
