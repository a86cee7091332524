package app.core;

import androidx.annotation.WorkerThread;

/**
 * 在工作线程上执行任务的执行器
 */
@WorkerThread
public interface WorkerTaskRunner {
  /**
   * 执行一个任务并返回结果
   *
   * @param task 需要执行的任务
   * @return 任务执行结果
   * @param <T> 泛型返回值
   */
  <T> T runWithResult(final Task<T> task);

  /**
   * 任务接口
   *
   * @param <T> 泛型返回值
   */
  interface Task<T> {
    /**
     * 任务执行体
     *
     * @return 任务返回值
     */
    T execute();
  }
}
