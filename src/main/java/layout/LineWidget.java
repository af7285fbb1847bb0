package layout;

/** A guideline: it has no size, and only its left or top side carries dependents. */
public final class LineWidget extends LayoutWidget {
}
