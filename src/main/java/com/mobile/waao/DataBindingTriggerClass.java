package com.mobile.waao;

/**
 * Empty class used to trigger data binding generation.
 */
public class DataBindingTriggerClass {
}
