/*
 * Plain constants with no fields or methods; one is chosen for each image load.
 */
package com.zenredor.commons;

/**
 * Shape an image gets when GlideUtils loads it: as it is (centered inside), cut to a circle, or
 * with the small (list avatar) or big (card image) rounded corners.
 */
public enum ImageTransformType {
    NONE,
    CIRCLE,
    ROUND_CORNERS,
    ROUND_CORNERS_BIG
}
