/*
 * Declares an empty public class with no fields or methods.
 */
package com.lormelix.mijiao;

public class DataBindingTriggerClass {
}
