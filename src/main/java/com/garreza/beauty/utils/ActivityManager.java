/*
 * Keeps one process-wide stack of open BaseActivity instances, so any of them, or all, can be
 * finished from anywhere. The single instance is created in a static initializer. The stack is
 * static and is created on the first addActivity call, so every method except addActivity and
 * getTopActivity expects at least one addActivity call before use. The top of the stack is the
 * most recently added activity still tracked.
 */
package com.garreza.beauty.utils;

import com.garreza.beauty.base.BaseActivity;

import java.util.Stack;

/**
 * 可以完全退出应用的activity管理器
 */
public class ActivityManager {

    public static Stack<BaseActivity> activityStack = null;
    public static ActivityManager activityManager = null;

    static {
        activityManager = new ActivityManager();
    }

    private ActivityManager() {

    }

    public static ActivityManager getInstance() {
        return activityManager;
    }

    public void addActivity(BaseActivity activity) {
        if (activityStack == null) {
            activityStack = new Stack<>();
        }
        activityStack.add(activity);
    }

    /**
     * Returns the newest tracked activity, or null when the stack is empty.
     */
    public BaseActivity currentActivity() {
        if (activityStack.empty()) {
            return null;
        }
        return activityStack.lastElement();
    }

    public void finishActivity(BaseActivity activity) {
        if (activity != null) {
            activity.finish();
            // finish() is called first, then the entry is dropped. Stack.remove drops only the
            // first matching entry.
            activityStack.remove(activity);
        }

    }

    /**
     * Only the topmost instance of exactly this class is finished; older instances of it stay on
     * the stack.
     */
    public void finishActivity(Class<? extends BaseActivity> cls) {
        BaseActivity appointActivity = getActivity(cls);
        if (appointActivity != null) {
            appointActivity.finish();
            activityStack.remove(appointActivity);
        }
    }

    public void finishAllActivity() {
        // Each pass finishes and removes the top entry, so the stack shrinks by one per loop and
        // the loop ends with it empty.
        while (!activityStack.empty()) {
            BaseActivity activity = currentActivity();
            finishActivity(activity);
        }
    }

    public void finishAllActivityExceptOne(Class<? extends BaseActivity> except) {
        while (!activityStack.empty()) {
            BaseActivity activity = currentActivity();
            // Matching uses the exact runtime class, not subclasses. A match is only removed from
            // the stack, not finished, so it keeps running but is no longer tracked.
            if (activity.getClass().equals(except)) {
                popActivity(activity);
            } else {
                finishActivity(activity);
            }
        }
    }

    public BaseActivity getActivity(Class<? extends BaseActivity> cls) {
        BaseActivity appointActivity = null;
        // Scanning from the top down returns the newest instance of exactly this class, or null if
        // there is none.
        for (int i = activityStack.size() - 1; i >= 0; --i) {
            if (activityStack.get(i).getClass().equals(cls)) {
                appointActivity = activityStack.get(i);
                break;
            }
        }
        return appointActivity;
    }

    /**
     * Returns null only when the stack was never created.
     */
    BaseActivity getTopActivity() {
        if (activityStack == null) {
            return null;
        } else {
            BaseActivity activity = activityStack.get(activityStack.size() - 1);
            return activity;
        }
    }

    /**
     * Removes the entry without finishing the activity.
     */
    public void popActivity(BaseActivity activity) {
        if (activity != null) {
            activityStack.remove(activity);
        }

    }


}
