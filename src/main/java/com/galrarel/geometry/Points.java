/*
 * Two mutable float holders: Point keeps x and y, and Size keeps width and height, each with
 * public fields that its constructor sets.
 */
package com.galrarel.geometry;

public final class Points {
    public static final class Point {
        public float x;
        public float y;

        public Point(float x, float y)
        {
            this.x = x;
            this.y = y;
        }
    }

    public static final class Size {
        public float width;
        public float height;

        public Size(float width, float height)
        {
            this.width = width;
            this.height = height;
        }
    }
}
