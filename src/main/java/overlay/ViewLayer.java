/*
 * Three roles a view can take: parent, obstruction or underlying.
 */
package overlay;

public enum ViewLayer {
    PARENT_VIEW,

    OBSTRUCTION_VIEW,

    UNDERLYING_VIEW;
}
