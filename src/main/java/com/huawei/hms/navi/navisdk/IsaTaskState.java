package com.huawei.hms.navi.navisdk;

/**
 * The latest task ids: a response whose handler info carries another id is stale and dropped.
 * taskId is that of route, guide and cruise requests, isaTaskId that of ISA requests.
 */
public final class IsaTaskState {
    public static final IsaTaskState INSTANCE = new IsaTaskState();

    public volatile String isaTaskId;
    private volatile String taskId;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
