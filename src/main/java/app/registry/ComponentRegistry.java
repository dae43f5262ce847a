/*
 * Keeps a string-keyed map of Component objects, which starts empty, together with the Service
 * provider passed to the constructor.
 */
package app.registry;

import component.Component;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class ComponentRegistry {

  public final Map<String, Component> components;
  public final inject.Provider<service.Service> componentProvider;

  public ComponentRegistry(Context appContext, inject.Provider<service.Service> componentProvider) {
    // HashMap keys are compared by string value, so putting a component under an existing name
    // replaces the earlier one.
    components = new HashMap<>();
    this.componentProvider = componentProvider;
  }
}
