package app.serialization;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

// Marks whether a field takes part in serialization and deserialization.
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface SerializeOptions {
    // Both default to true, so an unannotated field takes part both ways.
    boolean serialize() default true;

    boolean deserialize() default true;
}
