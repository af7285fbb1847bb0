package kc;

import kotlin.reflect.KClass;

import reflect.ClassReferences;

public final class q_2 {
    public static KClass a(Class type) {
        return ClassReferences.of(type);
    }
}
