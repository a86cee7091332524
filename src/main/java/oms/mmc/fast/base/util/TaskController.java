/*
 * Callbacks a Task uses to report completion or stop its controller.
 */
package oms.mmc.fast.base.util;

interface TaskController {
    void onTaskDone();

    void stop();
}
