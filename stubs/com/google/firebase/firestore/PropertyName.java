// Stand-in for com.google.firebase.firestore.PropertyName (Cloud Firestore, not served): the
// stored name of a model property, honoured by the stand-in's CustomClassMapper.
package com.google.firebase.firestore;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.FIELD})
public @interface PropertyName {
    String value();
}
