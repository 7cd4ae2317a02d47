package com.mobile.waao.app.dictionary

import java.io.Serializable

/**
 * Describe: 性别字典
 */
class GenderDictionary(val value: Int, val text: String) : Serializable
