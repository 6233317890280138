/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package com.calvinix.last_mile;

public class DataBindingTriggerClass {

}
