package test.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.junit.runners.MethodSorters;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SortedTestClass {

	/**
	 * Defaults to MethodSorters.DEFAULT; readable at runtime on classes only.
	 */
	public MethodSorters value() default MethodSorters.DEFAULT;
	
}
