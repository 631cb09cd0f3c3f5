/*
 * Declares an empty public class with no fields or methods.
 */
package com.misaren.lightning;

public class DataBindingTriggerClass {
}
