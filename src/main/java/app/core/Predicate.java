package app.core;

/**
 * 判断给定的输入是否满足指定条件
 * Determines whether a given input satisfies a specific condition
 *
 * @param <T> 要判断的实例类型 / The type of instance to be evaluated
 */
public interface Predicate<T> {
    /**
     * 对给定输入应用此条件
     * Applies this condition to the given input
     *
     * @param input 输入对象 / The input object
     * @return 条件判断结果 / If the input satisfies the condition
     */
    boolean apply(T input);

    /**
     * 判断另一个对象是否与此条件相等
     * Indicates whether another object is equal to this condition
     *
     * @param object 要与之比较的对象 / The object to compare with
     * @return 如果两个对象相同则返回 true / Returns true if the two objects are the same
     */
    @Override
    boolean equals(Object object);

}
