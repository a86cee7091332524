/*
 * Pairs a name with an integer, both fixed at construction and kept private.
 */
package app.core;

/**
 * 名称与整数值的简单封装。
 */
class NamedValue {
    private String name;
    private int value;

    public NamedValue(String name, int value) {
        this.name = name;
        this.value = value;
    }
}
