package com.mobile.waao.app.dictionary

import java.io.Serializable

/**
 * Describe: 星座字典数据类
 */
class ConstellationDictionary(val value: Int, val drawableId: Int, val selectDrawableId: Int, val title: String, var description: String) : Serializable
