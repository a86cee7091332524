/*
 * Functional contract for pulling Firebase components from a registrar; REGISTRAR_FN delegates
 * straight to the registrar's own getComponents.
 */
package app.core;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface ComponentsProvider {
  List<Component<?>> getComponents(ComponentRegistrar registrar);

  static ComponentsProvider REGISTRAR_FN = ComponentRegistrar::getComponents;
}
