// Stand-in for com.google.firebase.database.PropertyName (Realtime Database, not served): the
// stored name of a model property, honoured by the stand-in's mapper.
package com.google.firebase.database;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.FIELD})
public @interface PropertyName {
    String value();
}
