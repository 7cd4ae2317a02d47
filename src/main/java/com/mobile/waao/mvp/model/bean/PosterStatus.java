/*
 * Status codes for a published post and how they map to three results: success, failed and in
 * progress. The public checks all go through getStatus.
 */
package com.mobile.waao.mvp.model.bean;

public class PosterStatus{

    public final static int STATUS_INPROGRESS=1;
    public final static int STATUS_FAILED=2;
    public final static int STATUS_REJECT=3;
    public final static int STATUS_PASSED=4;
    public final static int STATUS_REVIEW=5;
    public final static int STATUS_ONLINE=6;
    public final static int STATUS_OFFLINE=7;

    public final static int RESULT_SUCCESS=0;
    public final static int RESULT_FAILED=1;
    public final static int RESULT_INPROGRESS=2;

    public static boolean isSuccess(int status){
        return getStatus(status)==RESULT_SUCCESS;
    }

    public static boolean isFailed(int status){
        return getStatus(status)==RESULT_FAILED;
    }

    public static boolean isInprogress(int status){
        return getStatus(status)==RESULT_INPROGRESS;
    }

    /**
     * Example: 5 (review) gives in progress and 7 (offline) gives failed. 6 and any code not
     * listed, such as 0 or 99, fall to the default and count as success.
     */
    private static int getStatus(int status){
        switch (status){
            case STATUS_FAILED:
            case STATUS_REJECT:
            case STATUS_OFFLINE: return RESULT_FAILED;
            case STATUS_INPROGRESS:  return RESULT_INPROGRESS;
            case STATUS_PASSED:
            // Passed and review still count as in progress, so only online or an unknown code
            // counts as success.
            case STATUS_REVIEW:return RESULT_INPROGRESS;
            case STATUS_ONLINE:
            default:return RESULT_SUCCESS;
        }
    }



}
