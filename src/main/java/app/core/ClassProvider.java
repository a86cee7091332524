package app.core;

public interface ClassProvider extends DeclarationContainer {

    /**
     * Gives the Java class behind this declaration container.
     */
    Class<?> getClassType();

}
