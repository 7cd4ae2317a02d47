/*
 * Empty serializable type holding no fields or behaviour.
 */
package com.mobile.waao.mvp.model.bean.search;

import java.io.Serializable;

public class SummaryPosterHeader implements Serializable {
}
