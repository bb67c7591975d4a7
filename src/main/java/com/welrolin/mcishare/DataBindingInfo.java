/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package com.welrolin.mcishare;

public class DataBindingInfo {}
