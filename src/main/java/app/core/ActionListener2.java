package app.core;

/**
 * 行动监听器2
 */
public interface ActionListener2 {
    /**
     * 行动
     */
    void onAction();
}
