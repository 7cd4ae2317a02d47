/*
 * Model implementing SampleContract.Model with no members of its own; it only passes
 * repositoryManager to BaseModel.
 */
package com.mobile.waao.mvp.model.fragment;

import com.jess.arms.c.i;
import com.jess.arms.mvp.BaseModel;
import com.mobile.waao.mvp.contract.SampleContract;

public class TestFrgModel extends BaseModel implements SampleContract.Model {
    public TestFrgModel(i repositoryManager) {
        super(repositoryManager);
    }
}
