package app.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * @类名: FieldOrMethodAnnotation
 * @包名: app.core
 * @描述: 自定义注解
 */
@Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD})
public @interface FieldOrMethodAnnotation {
}
