package app.reflection

import kotlin.jvm.internal.ClassReference
import kotlin.reflect.KClass

/** Returns the Java [Class] for the given Kotlin [KClass], using the boxed wrapper class for primitive types. */
val <T : Any> KClass<T>.javaObjectType: Class<T>
    get() {
        // Assumes every KClass here is a ClassReference; any other implementation throws
        // ClassCastException.
        val thisJClass = (this as ClassReference).jClass
        if (!thisJClass.isPrimitive) return thisJClass as Class<T>
        // Primitive names map to their wrappers, so "int" gives Integer; any unlisted name returns
        // the primitive class unchanged.
        return when (thisJClass.name) {
            "double" -> java.lang.Double::class.java
            "int" -> java.lang.Integer::class.java
            "byte" -> java.lang.Byte::class.java
            "char" -> java.lang.Character::class.java
            "long" -> java.lang.Long::class.java
            "void" -> java.lang.Void::class.java
            "boolean" -> java.lang.Boolean::class.java
            "float" -> java.lang.Float::class.java
            "short" -> java.lang.Short::class.java
            else -> thisJClass
        } as Class<T>
    }
