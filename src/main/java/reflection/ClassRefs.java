/*
 * Gives the KClass for a Java Class by passing it straight to ClassReferences.of.
 */
package reflection;

import kotlin.reflect.KClass;

import reflect.ClassReferences;

public final class ClassRefs {
    public static KClass kotlinClass(Class type) {
        return ClassReferences.of(type);
    }
}
