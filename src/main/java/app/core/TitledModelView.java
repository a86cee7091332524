/*
 * Model view base whose subclasses must supply a title and a subtitle string.
 */
package app.core;

public abstract class TitledModelView<TModelView> extends BaseModelView<TModelView> {

    public abstract String getTitle();

    public abstract String getSubtitle();
}
