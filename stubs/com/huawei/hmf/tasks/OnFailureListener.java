package com.huawei.hmf.tasks;

/**
 * Stand-in for Huawei HMF's OnFailureListener: receives a task's error.
 */
public interface OnFailureListener
{
    void onFailure(Exception e);
}
