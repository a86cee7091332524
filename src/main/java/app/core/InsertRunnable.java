/*
 * When run, it builds the owner's inner InsertTask from the source value and extra in the owner's
 * params, then executes it with those same two values.
 */
package app.core;

class InsertRunnable implements Runnable {
    final InsertOwner owner;

    InsertRunnable(InsertOwner owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner
                .new InsertTask(0, this.owner.params.source.get(),
                        this.owner.params.extra)
                .execute(this.owner.params.source.get(), this.owner.params.extra);
    }
}
