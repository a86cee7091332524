/*
 * Package-private holder of a mutable int counter that starts at zero.
 */
package app.core;

final class CounterHolder2 {
    int value;

    private CounterHolder2() {
    }

    CounterHolder2(ScopeHolder scopeHolder) {
    }
}
