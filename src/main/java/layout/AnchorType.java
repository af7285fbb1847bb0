/*
 * Lists the five anchor sides; LayoutWidget.anchor maps each to its field.
 */
package layout;

/** The sides of a widget that can be attached to another widget's side. */
public enum AnchorType {
    LEFT, TOP, RIGHT, BOTTOM, BASELINE
}
