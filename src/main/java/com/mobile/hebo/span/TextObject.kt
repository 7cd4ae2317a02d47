/*
 * A Serializable holder for a span's payload; serializing succeeds only if the payload is
 * serializable too.
 */
package com.mobile.hebo.span

import java.io.Serializable

class TextObject(val any: Any?) : Serializable
