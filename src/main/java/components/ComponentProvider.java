/*
 * One method exposes a screen's generated component, typed as Object.
 */
package components;

/** A screen that hands out its generated (injection) component. */
public interface ComponentProvider {
    Object generatedComponent();
}
