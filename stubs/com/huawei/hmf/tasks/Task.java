package com.huawei.hmf.tasks;

/**
 * Stand-in for Huawei HMF's Task: created already complete with its result, so a success listener
 * is called at once, on the calling thread, and a failure listener never.
 */
public class Task<TResult>
{
    public final TResult result;

    public Task(TResult result)
    {
        this.result = result;
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<TResult> listener)
    {
        listener.onSuccess(result);
        return this;
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener)
    {
        return this;
    }
}
