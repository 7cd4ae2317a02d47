package com.mobile.hebo.widget.touch

import androidx.annotation.IntDef

/**
 * Drag modes read by DragBackLayout: -1 off, 1 upward only, 2 downward only.
 */
@IntDef(-1, 1, 2)
@Retention(AnnotationRetention.SOURCE)
annotation class DragBackMode
