/*
 * Holds an optional UCropOption crop setting for compression.
 */
package com.mobile.hebo.compress

import com.mobile.hebo.crop.UCropOption

class CompressConfig @JvmOverloads constructor(
    val cropOption: UCropOption? = null
)
