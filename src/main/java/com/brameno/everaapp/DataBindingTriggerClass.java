package com.brameno.everaapp;

/**
 * A class with no data.
 */
public class DataBindingTriggerClass {
}
