/*
 * Exposes one passed flag, false unless the parsed data sets it.
 */
package com.mobile.waao.mvp.model.entity;

import java.io.Serializable;

/**
 *   接口返回是否通过审核
 */
public class ExamineInfo implements Serializable {

    private boolean passed;

    public boolean isPassed() {
        return passed;
    }
}
