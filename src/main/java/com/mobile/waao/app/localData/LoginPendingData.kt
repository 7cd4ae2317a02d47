/*
 * Serializable data class holding one action string, with value-based equals and hashCode.
 */
package com.mobile.waao.app.localData

import java.io.Serializable

data class LoginPendingData(val action: String) : Serializable
