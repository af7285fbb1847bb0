package factory;

/** Builds the view-model component. */
public interface ComponentBuilder {
}
