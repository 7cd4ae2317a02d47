/*
 * Serializable type with no fields, so it carries no data.
 */
package com.mobile.waao.mvp.model.bean;

import java.io.Serializable;

public class VerifyPhoneSMSCode implements Serializable {

}
