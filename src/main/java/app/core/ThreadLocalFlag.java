/*
 * A per-thread boolean flag tied to a ThreadOwner; each thread sees false until it sets a value.
 */
package app.core;

final class ThreadLocalFlag extends ThreadLocal {
    final ThreadOwner owner;

    ThreadLocalFlag(ThreadOwner threadOwner) {
        this.owner = threadOwner;
    }

    @Override // java.lang.ThreadLocal
    protected final Object initialValue() {
        return Boolean.FALSE;
    }
}
