package ui.animation;

/** A view whose ring the animation listeners drive. */
public interface RingTarget {
}
