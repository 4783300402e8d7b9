/*
 * Copies a registrar's components into a new list in the same order, wrapping each named component
 * in a MultiCallback built from 5, its name and itself, while unnamed components pass through
 * unchanged.
 */
package app.components;

import app.callbacks.MultiCallback;
import app.component.Component;
import app.component.ComponentProvider;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

public final class ComponentCollector implements ComponentProvider {
    @Override
    public final List<Component<?>> getComponents(ComponentRegistrar registrar) {
        List<Component<?>> result = new ArrayList<>();
        for (Component<?> component : registrar.getComponents()) {
            String name = component.name;
            if (name != null) {
                MultiCallback wrapped = new MultiCallback(5, name, component);
                component = component.wrap(wrapped);
            }
            result.add(component);
        }
        return result;
    }
}
