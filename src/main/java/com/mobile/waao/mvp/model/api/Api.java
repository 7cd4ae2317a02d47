/*
 * String constants for result codes; compare them as strings, not ints.
 */
package com.mobile.waao.mvp.model.api;

public class Api {
    public static final String CODE_SUCCESS = "0";
    public static final String CODE_NEGATIVE_THREE = "-3";
    public static final String CODE_NEGATIVE_FOUR = "-4";
}
