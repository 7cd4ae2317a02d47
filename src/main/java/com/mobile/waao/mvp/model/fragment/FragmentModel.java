/*
 * Model for FragmentContract that adds nothing to BaseModel beyond passing the constructor's
 * repositoryManager argument up to it.
 */
package com.mobile.waao.mvp.model.fragment;

import com.jess.arms.c.i;
import com.jess.arms.mvp.BaseModel;
import com.mobile.waao.mvp.contract.FragmentContract;

public class FragmentModel extends BaseModel implements FragmentContract.FragmentModel {
    public FragmentModel(i repositoryManager) {
        super(repositoryManager);
    }
}
